/*
 * Hands a purchase request, product id then count, to the current gateway and returns the string
 * its buyProduct gives back; ActionScript gets null if reading an argument or the call throws.
 */
package cn.IxviBex;

import android.util.Log;

import cn.IxviBex.IAP.gateway.Gateway;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

//+--------------------------------------------------------------------------
public class BuyProduct implements FREFunction
{
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject result = null;
		try {
			// Before InitIAP there is no gateway, and the call is only logged.
			result = FREObject.newObject(Gateway.instance.buyProduct(args[0].getAsString(), args[1].getAsInt()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("IxviBexExt","BuyProduct");
		return result;
	}

}
//+--------------------------------------------------------------------------
