/*
 * Sells products through the MM SMS purchase service as a Gateway. The constructor reads app_id
 * and app_key from the config and starts init, whose result arrives in onInitFinish. buyProduct
 * looks up the product id's paycode in the same config and orders it, and onBillingFinish turns
 * the result code into restored, succeeded or failed.
 */
package cn.IxviBex.IAP.gateway;

import android.util.Log;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.PurchaseCode;
import mm.sms.purchasesdk.SMSPurchase;

import org.json.JSONException;
import org.json.JSONObject;

//+--------------------------------------------------------------------------
public class MMSms extends Gateway implements OnSMSPurchaseListener
{
	private SMSPurchase _purchase;
	private JSONObject _config;
	//----------------------------------------------------------------------
	public MMSms(JSONObject config) {
		try {
			_config = config;
			_purchase = SMSPurchase.getInstance();
			// A missing key throws a JSONException, which is only printed, so smsInit is never
			// called and onInitFinish never runs.
			_purchase.setAppInfo(_config.getString("app_id"),_config.getString("app_key"));
			_purchase.smsInit(_context,this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	//----------------------------------------------------------------------
	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		String eid = "";
		if( arg1 != null ){
			// The id passed on is the paycode from the result, not the id given to buyProduct;
			// with a null result it stays empty.
			eid = (String)arg1.get("Paycode");
			Log.i("BuyProduct","PurchaseCode:" + String.valueOf(code));
			if( PurchaseCode.AUTH_OK == code ){
				onBuyRestored(eid);
				return;
			}
			else if( PurchaseCode.ORDER_OK == code ){
				onBuySucceed(eid);
				return;
			}
		}
		onBuyFailed(eid);
	}
	//----------------------------------------------------------------------
	@Override
	public String buyProduct(String eid, int count)
	{
		try {
			// A product id that is absent from the config throws here, so the buy fails at once.
			String code = _config.getString(eid);
			// The result arrives in onBillingFinish.
			if( code.length() > 0 )
				_purchase.smsOrder(_context,code,this);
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
		if( PurchaseCode.INIT_OK == code )
			onInitSucceed(true);
		else{
			showMessage(PurchaseCode.getDescription(code));
			onInitFailed();
		}
	}
	//----------------------------------------------------------------------
}
//+--------------------------------------------------------------------------
