/*
 * Shows the string argument as a short toast over the activity and returns nothing; an argument
 * that can't be read as a string ends in the catch, with only the log line written.
 */
package cn.IxviBex;

import android.util.Log;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

//+--------------------------------------------------------------------------
public class NativeNote implements FREFunction
{
	public FREObject call(FREContext context, FREObject[] args)
	{
		try {
			Toast.makeText(context.getActivity(), args[0].getAsString(), Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("IxviBexExt","NativeNote");
		return null;
	}

}
//+--------------------------------------------------------------------------
