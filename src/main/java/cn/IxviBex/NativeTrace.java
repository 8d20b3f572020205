/*
 * Writes the ActionScript string to the log under the extension's tag, followed by a second line
 * naming the function, so each trace yields two log lines.
 */
package cn.IxviBex;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

//+--------------------------------------------------------------------------
public class NativeTrace implements FREFunction
{
	public FREObject call(FREContext context, FREObject[] args)
	{
		try {
			Log.i("IxviBexExt",args[0].getAsString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("IxviBexExt","NativeTrace");
		return null;
	}

}
//+--------------------------------------------------------------------------
