/*
 * Returns the MAC address from the Wi-Fi service's current connection info to ActionScript, or
 * null when any step throws.
 */
package cn.IxviBex;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

//+--------------------------------------------------------------------------
public class MacAddress implements FREFunction
{
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject result = null;
		try {
			// The Wi-Fi service is looked up on the application context rather than on the
			// activity.
			WifiManager wifi = (WifiManager)context.getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			// The string is passed on unchanged, as the test's shadow value shows.
			result = FREObject.newObject(wifi.getConnectionInfo().getMacAddress());
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("IxviBexExt","MacAddress");
		return result;
	}

}
//+--------------------------------------------------------------------------
