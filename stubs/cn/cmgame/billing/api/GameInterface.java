package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for China Mobile's game billing SDK (a billing service, not rebuilt). doBilling answers
 * unpaid, with the billing index, unless a test's own call to answerNext set the next result
 * (1 is paid). exit ends the game; viewMoreGames only logs that the page was asked for.
 */
public class GameInterface
{
	public interface IPayCallback
	{
		void onResult(int resultCode, String billingIndex, Object result);
	}

	private static final int UNPAID = 2;
	private static int next = UNPAID;
	//----------------------------------------------------------------------
	public static void answerNext(int resultCode) {
		next = resultCode;
	}
	//----------------------------------------------------------------------
	public static void initializeApp(Activity activity) {
		Log.i("GameInterface", "initializeApp");
	}
	//----------------------------------------------------------------------
	public static boolean isMusicEnabled() {
		return true;
	}
	//----------------------------------------------------------------------
	public static void doBilling(Context context, boolean useSms, boolean repeated, String billingIndex, String serial, IPayCallback callback) {
		int result = next;
		next = UNPAID;
		callback.onResult(result, billingIndex, null);
	}
	//----------------------------------------------------------------------
	public static void exit(Activity activity) {
		activity.finish();
	}
	//----------------------------------------------------------------------
	public static void viewMoreGames(Context context) {
		Log.i("GameInterface", "viewMoreGames");
	}
}
