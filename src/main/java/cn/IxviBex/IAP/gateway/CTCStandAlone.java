/*
 * Sends purchases to the EgamePay SDK, using the pay code that the JSON config maps to each
 * product id. No SDK setup happens in the constructor, which reports init success right away. The
 * pay listener shows a toast for cancel, failure or success, then forwards the paycode to the
 * shared Gateway listener.
 */
package cn.IxviBex.IAP.gateway;

import android.util.Log;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import org.json.JSONException;
import org.json.JSONObject;

//+--------------------------------------------------------------------------
public class CTCStandAlone extends Gateway
{
	/**
	 * Maps product ids to EgamePay pay codes.
	 */
	private JSONObject _config;
	//----------------------------------------------------------------------
	public CTCStandAlone(JSONObject config) {
		_config = config;
		// Reports success with support_sms set to true unconditionally, because nothing here can
		// fail at init.
		onInitSucceed(true);
	}
	//----------------------------------------------------------------------
	public String buyProduct(String product_id, int count)
	{
		try {

			String c = _config.getString(product_id);
			Log.i("BuyProduct","call:" + c);
			// An empty configured code fails at once with the product id.
			if( c.length() > 0 ){
				EgamePay.pay(_context, c, new EgamePayListener() {

					@Override
					public void payCancel(String paycode) {
						Log.i("BuyProduct","call:payCancel");
						// Cancel counts as a failure for the listener, just like payFailed.
						Toast.makeText(_context, "道具(" + paycode + ")支付操作被取消。", Toast.LENGTH_LONG).show();
						Gateway.instance.onBuyFailed(paycode);
					}

					@Override
					public void payFailed(String paycode, int errorInt) {
						Log.i("BuyProduct","call:payFailed");
						// The SDK's error number is shown to the user but not passed to the
						// listener.
						Toast.makeText(_context, "道具(" + paycode + ")支付失败:" + errorInt, Toast.LENGTH_LONG).show();
						Gateway.instance.onBuyFailed(paycode);
					}

					@Override
					public void paySuccess(String paycode) {
						Log.i("BuyProduct","call:paySuccess");
						Toast.makeText(_context, "道具(" + paycode + ")支付成功。", Toast.LENGTH_LONG).show();
						// The listener receives the paycode the SDK reports, not the caller's
						// product id.
						Gateway.instance.onBuySucceed(paycode);
					}
				});
			}
			else
				Gateway.instance.onBuyFailed(product_id);
		} catch (JSONException e) {
			e.printStackTrace();
			Gateway.instance.onBuyFailed(product_id);
		}
		// The result arrives asynchronously, so this only echoes the id.
		return product_id;
	}
	//----------------------------------------------------------------------
}
//+--------------------------------------------------------------------------
