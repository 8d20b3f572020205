/*
 * Serves as the native extension's context, mapping function names to their FREFunction objects.
 * It also acts as the listener for dialogs, ads and the payment gateway, and turns each callback
 * into an asynchronous status event. Ad callbacks send "ADEVENT" with "0" when an ad arrives, "1"
 * when loading fails and "2" when a screen is dismissed. Gateway callbacks send the callback's
 * name as the code and the product id, or the SMS flag, as the level.
 */
package cn.IxviBex;

import android.content.DialogInterface;

import cn.IxviBex.IAP.gateway.GatewayListener;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

import java.util.HashMap;
import java.util.Map;

//+--------------------------------------------------------------------------
public class IxviBexExtContext extends FREContext implements
	android.content.DialogInterface.OnClickListener,AdListener, GatewayListener
{
	//----------------------------------------------------------------------
	@Override
	public void dispose() {
	}
	//----------------------------------------------------------------------
	@Override
	public Map<String, FREFunction> getFunctions() {
        // Each key is the name the script side calls; a fresh map and fresh function objects are
        // built on each call.
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        
        functionMap.put("InitExtension", new InitExtension());
        functionMap.put("NativeTrace", new NativeTrace());
        functionMap.put("CountryCode", new CountryCode());
        functionMap.put("Vibrate", new Vibrate());
        functionMap.put("NativeLoading", new NativeLoading());
        functionMap.put("NativeNote", new NativeNote());
        functionMap.put("MacAddress", new MacAddress());
        functionMap.put("NativeAlert", new NativeAlert());
        functionMap.put("NetType", new NetType());
        functionMap.put("TrackEvent", new TrackEvent());
        functionMap.put("ShowAd", new ShowAd());
        functionMap.put("InitIAP", new InitIAP());
        functionMap.put("BuyProduct", new BuyProduct());
        
        functionMap.put("MoreGame", new MoreGame());
        functionMap.put("ExitGame", new ExitGame());
        functionMap.put("RestorePurchase", new RestorePurchase());
        
        return functionMap;
	}
	//+----------------------------------------------------------------------
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Sends "1" only for the positive button; the neutral button, and any other, sends "0".
		dispatchStatusEventAsync("CLICK",which == DialogInterface.BUTTON_POSITIVE ? "1" : "0");
	}
	//+----------------------------------------------------------------------
	@Override
	public void onDismissScreen(Ad ad) {
		dispatchStatusEventAsync("ADEVENT","2");
	}
	//----------------------------------------------------------------------
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		// Requests a new ad at once on failure, then reports "1".
		ad.loadAd(new AdRequest());
		dispatchStatusEventAsync("ADEVENT","1");
	}
	//----------------------------------------------------------------------
	@Override
	public void onLeaveApplication(Ad ad) {
	}
	//----------------------------------------------------------------------
	@Override
	public void onPresentScreen(Ad ad) {
	}
	//----------------------------------------------------------------------

	@Override
	public void onReceiveAd(Ad ad) {
		dispatchStatusEventAsync("ADEVENT","0");
	}
	//----------------------------------------------------------------------
	@Override
	public void onBuyFailed(String productId) {
		dispatchStatusEventAsync("onBuyFailed",productId);
		
	}
	//----------------------------------------------------------------------
	@Override
	public void onBuyRestored(String productId) {
		dispatchStatusEventAsync("onBuyRestored",productId);
	}
	//----------------------------------------------------------------------
	@Override
	public void onBuySucceed(String productId) {
		dispatchStatusEventAsync("onBuySucceed",productId);
	}
	//----------------------------------------------------------------------
	@Override
	public void onInitFailed() {
		dispatchStatusEventAsync("onInitFailed","");
	}
	//----------------------------------------------------------------------
	@Override
	public void onInitSucceed(Boolean supportSms) {
		// The Boolean is auto-unboxed, so a null value would throw here.
		dispatchStatusEventAsync("onInitSucceed",supportSms ? "true" : "false");
	}
	//----------------------------------------------------------------------
}
//+--------------------------------------------------------------------------
