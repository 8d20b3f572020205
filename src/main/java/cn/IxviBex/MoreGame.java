/*
 * Asks the current gateway to show its more-games page and returns nothing.
 */
package cn.IxviBex;

import android.util.Log;

import cn.IxviBex.IAP.gateway.Gateway;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

//+--------------------------------------------------------------------------
public class MoreGame implements FREFunction
{
	public FREObject call(FREContext context, FREObject[] args)
	{
		try {
			// With no gateway yet, the null reference throws, the catch swallows it, and only the
			// log line runs.
			Gateway.instance.moreGame();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("IxviBexExt","MoreGame");
		return null;
	}

}
//+--------------------------------------------------------------------------
