/*
 * Returns the type name of the active network, such as "WIFI", to ActionScript.
 */
package cn.IxviBex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

//+--------------------------------------------------------------------------
public class NetType implements FREFunction
{
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject result = null;
		try {
			// Uses the activity's connectivity service; getActiveNetworkInfo gives null when no
			// network is active.
			ConnectivityManager cm = (ConnectivityManager)context.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			// No active network gives an empty name.
			result = FREObject.newObject(info == null ? "" : info.getTypeName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("IxviBexExt","NetType");
		// Null only when a step above throws, unlike the empty string for no network.
		return result;
	}

}
//+--------------------------------------------------------------------------
