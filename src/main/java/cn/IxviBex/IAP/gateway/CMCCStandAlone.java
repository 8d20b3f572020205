/*
 * Routes purchases through the CMCC game billing SDK, in the variant that sends no serial number.
 * The constructor initialises the SDK and reports init success at once, passing the music-enabled
 * flag as the support_sms value. buyProduct maps the product id to a configured code, keeps its
 * last three characters and starts billing. The pay callback reports the result to the shared
 * Gateway listener.
 */
package cn.IxviBex.IAP.gateway;

import org.json.JSONException;
import org.json.JSONObject;

//+--------------------------------------------------------------------------
public class CMCCStandAlone extends Gateway
{
	/**
	 * Holds product id to billing code entries taken from the init JSON.
	 */
	private JSONObject _config;
	//----------------------------------------------------------------------
	public CMCCStandAlone( JSONObject config )
	{
		_config = config;
		cn.cmgame.billing.api.GameInterface.initializeApp(_context);
		onInitSucceed(cn.cmgame.billing.api.GameInterface.isMusicEnabled());
	}
	//+--------------------------------------------------------------------------
	public String buyProduct(String product_id, int count)
	{
		cn.cmgame.billing.api.GameInterface.IPayCallback payCallback = new cn.cmgame.billing.api.GameInterface.IPayCallback() {
			
			@Override
			public void onResult(int resultCode, String billingId, Object pRet) {
		        // Only result code 1 is success; any other code reports failure with the SDK's
		        // billingId.
		        if (1 == resultCode) {
		        	Gateway.instance.onBuySucceed(billingId);
		        }
		        else
					Gateway.instance.onBuyFailed(billingId);
			}
		};
		try {
			String code = _config.getString(product_id);
			// A missing code raises JSONException and a short one fails here; either way
			// onBuyFailed gets the product id, not a billing id.
			if( code.length() >= 3 ){
				// the billing index is the last three characters of the configured code
				code = code.substring(code.length() - 3);
				// The empty string is passed in the serial-number position, where CMCCOnline
				// passes a generated one.
				cn.cmgame.billing.api.GameInterface.doBilling(_context, true, true, code, "", payCallback);
			}
			else
				Gateway.instance.onBuyFailed(product_id);
		} catch (JSONException e) {
			e.printStackTrace();
			Gateway.instance.onBuyFailed(product_id);
		}
		// The outcome comes later through payCallback, so the return value says nothing about
		// success.
		return product_id;
	}
	//----------------------------------------------------------------------
	@Override
	public void exitGame() {
		cn.cmgame.billing.api.GameInterface.exit(_context);
	}
	//----------------------------------------------------------------------
	@Override
	public void moreGame() {
		cn.cmgame.billing.api.GameInterface.viewMoreGames(_context);
	}
	//----------------------------------------------------------------------
}
//+--------------------------------------------------------------------------
