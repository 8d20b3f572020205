/*
 * Vibrates the device for the first argument read as an int number of milliseconds, so 200
 * vibrates for 200 ms; a non-number such as "long" fails to read, and only the log line runs.
 */
package cn.IxviBex;

import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

//+--------------------------------------------------------------------------
public class Vibrate implements FREFunction
{
	public FREObject call(FREContext context, FREObject[] args)
	{
		try {
			Vibrator vibrator = (Vibrator)context.getActivity().getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(args[0].getAsInt());
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("IxviBexExt","Vibrate");
		return null;
	}

}
//+--------------------------------------------------------------------------
