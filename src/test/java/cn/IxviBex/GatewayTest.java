/*
 * Runs InitIAP and the purchase functions for each gateway name against billing SDK classes whose
 * answerNext sets the result of the next billing call. Each gateway callback reaches the host as a
 * status event, with the callback name as code and its argument as level, so the event list shows
 * init and every purchase outcome in order.
 */
package cn.IxviBex;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.IxviBex.IAP.gateway.Gateway;
import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import java.util.Collections;

import mm.purchasesdk.Purchase;
import mm.purchasesdk.PurchaseCode;
import mm.sms.purchasesdk.SMSPurchase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GatewayTest extends ExtensionHost
{
	/**
	 * Pay code of the gold product; mm, mmsms and ctc report it back, while both CMCC names report
	 * "001".
	 */
	private static final String CODE = "30000012345001";
	//----------------------------------------------------------------------
	private void initIAP(String gateway) {
		// Resets the gateway so InitIAP builds a new one for this name.
		Gateway.instance = null;
		events.clear();
		// Config JSON: gateway name, app credentials, then product entries: gold has the full
		// code, empty an empty string, short a two-character code.
		call("InitIAP", "{\"gateway\":\"" + gateway + "\",\"app_id\":\"300\",\"app_key\":\"KEY\",\"gold\":\"" + CODE
			+ "\",\"empty\":\"\",\"short\":\"01\"}");
	}
	//----------------------------------------------------------------------
	@Test
	public void everyGatewayInitsAndBuysUnpaidThenPaid() {
		// gateway, the id it reports, and the test's own call that makes the next billing pay
		Object[][] gateways = {
			{"cmcconline", "001", (Runnable)() -> GameInterface.answerNext(1)},
			{"CMCC", "001", (Runnable)() -> GameInterface.answerNext(1)},
			{"mm", CODE, (Runnable)() -> Purchase.answerNext(PurchaseCode.ORDER_OK)},
			{"mmsms", CODE, (Runnable)() -> SMSPurchase.answerNext(mm.sms.purchasesdk.PurchaseCode.ORDER_OK)},
			{"ctc", CODE, (Runnable)() -> EgamePay.answerNext(true)}};
		// Each gateway answers the first purchase unpaid by default, then the row's own answerNext
		// call makes the second one pay.
		for( Object[] g : gateways ){
			initIAP((String)g[0]);
			// BuyProduct returns the product id it was given, not the pay code.
			assertEquals("gold", call("BuyProduct", "gold", 1).getAsString());
			((Runnable)g[2]).run();
			call("BuyProduct", "gold", 1);
			// The gateway name is the assertion message, so a failure says which gateway broke.
			assertEquals((String)g[0], asList("onInitSucceed:true", "onBuyFailed:" + g[1], "onBuySucceed:" + g[1]), events);
		}
	}
	//----------------------------------------------------------------------
	@Test
	public void missingEmptyOrShortCodesFailWithTheProductId() {
		// Both "CMCC" above and "cmcc" here reach a working gateway.
		for( String gateway : new String[] {"cmcconline", "cmcc", "mm", "mmsms", "ctc"} ){
			initIAP(gateway);
			// silver has no entry in the config and empty has an empty code; both fail with the
			// product id, not a code.
			call("BuyProduct", "silver", 1);
			call("BuyProduct", "empty", 1);
			assertEquals(gateway, asList("onInitSucceed:true", "onBuyFailed:silver", "onBuyFailed:empty"), events);
		}
		initIAP("cmcc");
		// Only the CMCC gateway is checked on the two-character code, which it rejects.
		call("BuyProduct", "short", 1);
		assertEquals(asList("onInitSucceed:true", "onBuyFailed:short"), events);
	}
	//----------------------------------------------------------------------
	@Test
	public void alreadyBoughtAndRestoreReportRestored() {
		initIAP("mm");
		// AUTH_OK means already bought and is reported as restored, with the pay code.
		Purchase.answerNext(PurchaseCode.AUTH_OK);
		call("BuyProduct", "gold", 1);
		call("RestorePurchase");
		// Restore on mm reports onBuyRestored with an empty id.
		assertEquals(asList("onInitSucceed:true", "onBuyRestored:" + CODE, "onBuyRestored:"), events);
		initIAP("mmsms");
		SMSPurchase.answerNext(mm.sms.purchasesdk.PurchaseCode.AUTH_OK);
		call("BuyProduct", "gold", 1);
		assertEquals(asList("onInitSucceed:true", "onBuyRestored:" + CODE), events);
	}
	//----------------------------------------------------------------------
	@Test
	public void initIAPFailures() {
		for( String gateway : new String[] {"mm", "mmsms"} ){
			// Without app_id the SDK is never started and nothing is reported.
			Gateway.instance = null;
			call("InitIAP", "{\"gateway\":\"" + gateway + "\"}");
			assertEquals(Collections.emptyList(), events);
			Gateway.instance = null;
			// Empty credentials start the SDK, which fails init: onInitFailed takes no argument,
			// hence the empty level, and a toast shows the failure text.
			call("InitIAP", "{\"gateway\":\"" + gateway + "\",\"app_id\":\"\",\"app_key\":\"\"}");
			assertEquals(asList("onInitFailed:"), events);
			assertTrue(ShadowToast.getTextOfLatestToast().contains("init failed"));
			events.clear();
		}
		Gateway.instance = null;
		call("InitIAP", "{\"gateway\":\"unknown\"}");
		// An unknown gateway name or text that isn't JSON leaves no gateway and reports nothing.
		call("InitIAP", "not json");
		assertNull(Gateway.instance);
		assertEquals(Collections.emptyList(), events);
	}
	//----------------------------------------------------------------------
	@Test
	public void purchaseCallsBeforeInitIAPAreOnlyLogged() {
		// Without a gateway BuyProduct returns null to ActionScript.
		assertNull(call("BuyProduct", "gold", 1));
		call("MoreGame");
		call("ExitGame");
		call("RestorePurchase");
		assertEquals(Collections.emptyList(), events);
		assertTrue(logs("IxviBexExt").contains("BuyProduct\n"));
	}
	//----------------------------------------------------------------------
	@Test
	public void cmccShowsMoreGamesAndExits() {
		initIAP("cmcc");
		call("MoreGame");
		assertTrue(logs("GameInterface").contains("viewMoreGames"));
		call("ExitGame");
		// CMCC's exit finishes the activity.
		assertTrue(activity.isFinishing());
	}
	//----------------------------------------------------------------------
	@Test
	public void ctcExitFinishesTheActivity() {
		initIAP("ctc");
		call("ExitGame");
		assertTrue(activity.isFinishing());
	}
}
