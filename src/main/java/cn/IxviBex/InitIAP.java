/*
 * Starts the payment gateway for the native extension. It passes the activity, the context as
 * GatewayListener and the first argument as the JSON config to Gateway.Init.
 */
package cn.IxviBex;

import android.util.Log;

import cn.IxviBex.IAP.gateway.Gateway;
import cn.IxviBex.IAP.gateway.GatewayListener;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

//+--------------------------------------------------------------------------
public class InitIAP implements FREFunction
{
	public FREObject call(FREContext context, FREObject[] args)
	{
		try {
			// Any failure, such as a missing argument or a context that isn't a GatewayListener,
			// is only logged, so no init event follows.
			Gateway.Init(context.getActivity(),(GatewayListener)context,args[0].getAsString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("IxviBexExt","InitIAP");
		return null;
	}

}
//+--------------------------------------------------------------------------
