/*
 * Callbacks by which a billing gateway reports results: each purchase outcome names the product or
 * pay code it concerns, and init reports failure, or success with whether SMS billing is
 * supported.
 */
package cn.IxviBex.IAP.gateway;

//+--------------------------------------------------------------------------
public interface GatewayListener
{
	public void onBuySucceed(String productId);
	//----------------------------------------------------------------------
	public void onBuyFailed(String productId);
	//----------------------------------------------------------------------
	public void onBuyRestored(String productId);
	//----------------------------------------------------------------------
	public void onInitFailed();
	//----------------------------------------------------------------------
	public void onInitSucceed(Boolean supportSms);
}
//+--------------------------------------------------------------------------
