package mm.sms.purchasesdk;

import java.util.HashMap;

/**
 * Stand-in for China Mobile's MM SMS purchase SDK (a billing service, not rebuilt): its callbacks.
 */
public interface OnSMSPurchaseListener
{
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap result);
}
