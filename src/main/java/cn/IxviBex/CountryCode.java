/*
 * Returns the country part of the JVM default locale to ActionScript, for example "CN" under
 * Locale.CHINA.
 */
package cn.IxviBex;

import android.util.Log;

import java.util.Locale;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

//+--------------------------------------------------------------------------
public class CountryCode implements FREFunction
{
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject result = null;
		try {
			// getCountry can be an empty string when the default locale names no country.
			result = FREObject.newObject(Locale.getDefault().getCountry());
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("IxviBexExt","CountryCode");
		return result;
	}

}
//+--------------------------------------------------------------------------
