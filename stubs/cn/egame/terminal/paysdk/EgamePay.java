package cn.egame.terminal.paysdk;

import android.app.Activity;

/**
 * Stand-in for China Telecom's payment SDK (a billing service, not rebuilt). pay answers
 * payFailed unless a test's own call to answerNext made the next payment pay.
 */
public class EgamePay
{
	private static boolean paid = false;
	//----------------------------------------------------------------------
	public static void answerNext(boolean paidNext) {
		paid = paidNext;
	}
	//----------------------------------------------------------------------
	public static void pay(Activity activity, String paycode, EgamePayListener listener) {
		boolean result = paid;
		paid = false;
		if( result )
			listener.paySuccess(paycode);
		else
			listener.payFailed(paycode, -1);
	}
}
