/*
 * Routes purchases through the CMCC game billing SDK, in the variant that sends its own serial
 * number with each order. The constructor initialises the SDK and at once reports init success,
 * passing the SDK's music-enabled flag as the support_sms value. buyProduct looks up the product's
 * code in the config, keeps its last three characters and starts billing. The pay callback later
 * reports success or failure through the shared Gateway listener.
 */
package cn.IxviBex.IAP.gateway;

import java.util.Date;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

//+--------------------------------------------------------------------------
public class CMCCOnline extends Gateway
{
	/**
	 * Maps each product id to a billing code string; the "gateway" key used by Gateway.Init also
	 * lives here.
	 */
	private JSONObject _config;
	//----------------------------------------------------------------------
	public CMCCOnline( JSONObject config ) {
		_config = config;
		
		// _context is the static Activity that Gateway.Init stores before it constructs this
		// class, so it is already set here.
		cn.cmgame.billing.api.GameInterface.initializeApp(_context);
		onInitSucceed(cn.cmgame.billing.api.GameInterface.isMusicEnabled());
	}
	//+--------------------------------------------------------------------------
	// timestamp followed by three random digits
	private String getPaySerialNo(){
		StringBuilder sb = new StringBuilder();
		// Appends the current time in milliseconds, followed by three random digits, so a 13-digit
		// time plus "042" gives a 16-character serial.
		sb.append(new Date().getTime());
		sb.append(getRandomNum(3));
		return sb.toString();
	}
	//----------------------------------------------------------------------
	private String getRandomNum(int digit){
		Random r = new Random();
		StringBuffer ret = new StringBuffer();
		for( int i=0; i< digit; i++ ){
			// Each step appends one digit from 0 to 9; because the result is a string, a leading
			// zero such as "007" is kept.
			ret.append(String.valueOf(r.nextInt(10)));
		}
		return ret.toString();
	}
	//----------------------------------------------------------------------
	public String buyProduct(String product_id, int count)
	{
		cn.cmgame.billing.api.GameInterface.IPayCallback payCallback = new cn.cmgame.billing.api.GameInterface.IPayCallback() {
			
			@Override
			public void onResult(int resultCode, String billingId, Object pRet) {
		        // Only result code 1 counts as success; every other code is reported as a failure
		        // with the SDK's billingId.
		        if (1 == resultCode) {
		        	Gateway.instance.onBuySucceed(billingId);
		        }
		        else
					Gateway.instance.onBuyFailed(billingId);
			}
		};
		try {
			String code = _config.getString(product_id);
			// Codes shorter than three characters fail at once, without calling the SDK.
			if( code.length() >= 3 ){
				// the billing index is the last three characters of the configured code
				code = code.substring(code.length() - 3);
				cn.cmgame.billing.api.GameInterface.doBilling(_context, true, true, code, getPaySerialNo(), payCallback);
			}
			else
				Gateway.instance.onBuyFailed(product_id);
		} catch (JSONException e) {
			e.printStackTrace();
			Gateway.instance.onBuyFailed(product_id);
		}
		// Returns the id right away; the purchase outcome arrives later through the callback.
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
