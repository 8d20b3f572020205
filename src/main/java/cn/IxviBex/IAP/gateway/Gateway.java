/*
 * Base class and factory for the payment gateways. Init stores the Activity and listener in static
 * fields, parses the JSON config and builds one subclass chosen by its "gateway" value. That
 * object becomes Gateway.instance. Subclasses read _context and report results through the
 * protected on* methods, which forward to the single static listener. Default buyProduct, exitGame
 * and moreGame do little or nothing and are overridden where a gateway supports them.
 */
package cn.IxviBex.IAP.gateway;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

//+--------------------------------------------------------------------------
public class Gateway implements GatewayInterface
{
	/**
	 * Must be set before any subclass constructor runs, because those constructors pass it to
	 * their SDKs.
	 */
	protected static Activity _context;
	/**
	 * Static, so events raised through Gateway.instance or through this reach the same listener.
	 */
	private static GatewayListener _listener;
	/**
	 * Stays null if the config has no known gateway or fails to parse.
	 */
	public static Gateway instance = null;
	//----------------------------------------------------------------------
	protected Gateway() {

	}
	//----------------------------------------------------------------------
	public static void Init(Activity context, GatewayListener listener, String config)
	{
		// Once a gateway exists, later calls are ignored, including a new context or listener. If
		// instance is still null, a retry can set it up.
		if( instance == null ){
			_context = context;
			_listener = listener;
			JSONObject jo;
			try {
				jo = new JSONObject(config);
				String gateway = jo.getString("gateway");
				// Matching ignores case, so "CMCC" and "cmcc" both select CMCCStandAlone. An
				// unknown value creates nothing and sends no init event.
				if( gateway.equalsIgnoreCase("cmcconline") )
					instance = new CMCCOnline(jo);
				else if( gateway.equalsIgnoreCase("cmcc") )
					instance = new CMCCStandAlone(jo);
				else if( gateway.equalsIgnoreCase("mm") )
					instance = new MMStandalone(jo);
				else if( gateway.equalsIgnoreCase("mmsms") )
					instance = new MMSms(jo);
				else if( gateway.equalsIgnoreCase("ctc") )
					instance = new CTCStandAlone(jo);
			} catch (JSONException e) {
				// A parse error or a missing "gateway" key leaves instance null and raises no
				// onInitFailed.
				e.printStackTrace();
			}
		}
	}
	//----------------------------------------------------------------------
	public void RestorePurchase()
	{
		// Reports a restore with an empty product id; nothing is queried from any SDK.
		_listener.onBuyRestored("");
	}
	//----------------------------------------------------------------------
	public String buyProduct(String product_id, int count)
	{
		// The base gateway sells nothing and reports no result.
		return "";
	}
	//----------------------------------------------------------------------
	protected void showMessage( String msg ) {
		Toast.makeText(_context, msg, Toast.LENGTH_SHORT).show();
	}
	//----------------------------------------------------------------------
	protected void onBuySucceed( String product_id ) {
		_listener.onBuySucceed(product_id);
	}
	//----------------------------------------------------------------------
	protected void onBuyFailed( String product_id ){
		_listener.onBuyFailed(product_id);
	}
	//----------------------------------------------------------------------
	protected void onBuyRestored( String product_id ) {
		_listener.onBuyRestored(product_id);
	}
	//----------------------------------------------------------------------
	protected void onInitFailed(){
		_listener.onInitFailed();
	}
	//----------------------------------------------------------------------
	protected void onInitSucceed(Boolean support_sms){
		_listener.onInitSucceed(support_sms);
	}
	//----------------------------------------------------------------------
	@Override
	public void exitGame() {
		// Closes the host Activity when a gateway has no SDK exit flow of its own.
		_context.finish();
		
	}
	//----------------------------------------------------------------------
	@Override
	public void moreGame() {
	}
	//----------------------------------------------------------------------
}
//+--------------------------------------------------------------------------
