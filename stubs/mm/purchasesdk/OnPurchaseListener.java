package mm.purchasesdk;

import java.util.HashMap;

/**
 * Stand-in for China Mobile's MM purchase SDK (a billing service, not rebuilt): its callbacks.
 */
public interface OnPurchaseListener
{
	void onBeforeApply();

	void onAfterApply();

	void onBeforeDownload();

	void onAfterDownload();

	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap result);

	void onQueryFinish(int code, HashMap result);

	void onUnsubscribeFinish(int code);
}
