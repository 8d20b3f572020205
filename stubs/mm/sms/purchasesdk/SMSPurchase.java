package mm.sms.purchasesdk;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for China Mobile's MM SMS purchase SDK (a billing service, not rebuilt). smsInit
 * succeeds when the app id and key are set; smsOrder answers ORDER_FAILED, with the paycode,
 * unless a test's own call to answerNext set the next code (ORDER_OK bought, AUTH_OK already
 * bought).
 */
public class SMSPurchase
{
	private static SMSPurchase instance;
	private static int next = PurchaseCode.ORDER_FAILED;
	private String appId, appKey;
	//----------------------------------------------------------------------
	public static SMSPurchase getInstance() {
		if( instance == null )
			instance = new SMSPurchase();
		return instance;
	}
	//----------------------------------------------------------------------
	public static void answerNext(int code) {
		next = code;
	}
	//----------------------------------------------------------------------
	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}
	//----------------------------------------------------------------------
	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		boolean set = appId != null && appId.length() > 0 && appKey != null && appKey.length() > 0;
		listener.onInitFinish(set ? PurchaseCode.INIT_OK : PurchaseCode.INIT_FAILED);
	}
	//----------------------------------------------------------------------
	public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener) {
		int code = next;
		next = PurchaseCode.ORDER_FAILED;
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		listener.onBillingFinish(code, result);
	}
}
