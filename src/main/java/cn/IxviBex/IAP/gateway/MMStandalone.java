/*
 * Connects the MM purchase SDK to the gateway interface. The constructor sets app info from the
 * config and initialises the SDK with this object as listener. The SDK then calls onInitFinish,
 * which reports init success or failure. buyProduct orders the configured code, and
 * onBillingFinish turns the SDK's result code into a succeeded, restored or failed event keyed by
 * the returned Paycode.
 */
package cn.IxviBex.IAP.gateway;

import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;
import mm.purchasesdk.PurchaseCode;

import org.json.JSONException;
import org.json.JSONObject;

//+--------------------------------------------------------------------------
public class MMStandalone extends Gateway implements OnPurchaseListener
{
	/**
	 * SDK singleton, used by buyProduct after init.
	 */
	private Purchase _purchase;
	private JSONObject _config;
	//----------------------------------------------------------------------
	public MMStandalone(JSONObject config) {
		try {
			_config = config;
			_purchase = Purchase.getInstance();
			// Requires "app_id" and "app_key" in the config. If either is missing, the catch skips
			// init, so no init event is ever sent.
			_purchase.setAppInfo(_config.getString("app_id"),_config.getString("app_key"));
			_purchase.enableCache(true);
			// Passing this makes the SDK deliver onInitFinish and onBillingFinish callbacks to
			// this object.
			_purchase.init(_context,this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	//----------------------------------------------------------------------
	@Override
	public void onAfterApply() {
	}
	//----------------------------------------------------------------------

	@Override
	public void onAfterDownload() {

	}
	//----------------------------------------------------------------------
	@Override
	public void onBeforeApply() {

	}
	//----------------------------------------------------------------------

	@Override
	public void onBeforeDownload() {

	}
	//----------------------------------------------------------------------

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		// Stays empty when the SDK gives no result map, so the failure below is reported with "".
		String eid = "";
		if( arg1 != null ){
			// The product is identified by the "Paycode" entry in the SDK's result map, not by the
			// id passed to buyProduct.
			eid = (String)arg1.get("Paycode");
			Log.i("BuyProduct","PurchaseCode:" + String.valueOf(code));
			// 104: authorized (already bought), 102: order succeeded
			if( 104 == code ){
				Log.i("BuyProduct","PurchaseCode.AUTH_OK");
				onBuyRestored(eid);
				return;
			}
			else if( 102 == code ){
				Log.i("BuyProduct","PurchaseCode.ORDER_OK");
				onBuySucceed(eid);
				return;
			}
		}
		// Reached for every code other than 104 and 102, and whenever the map is null.
		onBuyFailed(eid);
	}
	//----------------------------------------------------------------------
	@Override
	public String buyProduct(String eid, int price)
	{
		try {
			// Looks up the pay code for eid; a missing key throws and an empty value fails, both
			// reporting eid.
			String code = _config.getString(eid);
			if( code.length() > 0 )
				_purchase.order(_context,code,price,this);
			else
				Gateway.instance.onBuyFailed(eid);
		} catch (JSONException e) {
			e.printStackTrace();
			Gateway.instance.onBuyFailed(eid);
		}
		
		return eid;
	}
	//----------------------------------------------------------------------
	@Override
	public void onInitFinish(int code) {
		 // 100: init succeeded
		 if( 100 == code )
			 onInitSucceed(true);
		 else{
			 // The SDK's description of the failing code is shown as a short toast before the
			 // failure event.
			 showMessage(PurchaseCode.getDescription(code));
			 onInitFailed();
		 }
		
	}
	//----------------------------------------------------------------------
	@Override
	public void onQueryFinish(int code, HashMap arg1) {
		
	}
	//----------------------------------------------------------------------
	@Override
	public void onUnsubscribeFinish(int code) {
		
	}
	//----------------------------------------------------------------------
}
//+--------------------------------------------------------------------------
