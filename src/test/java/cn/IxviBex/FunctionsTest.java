/*
 * Drives each non-billing function through ExtensionHost and checks its visible effect: views and
 * dialogs on the Robolectric activity, shadow system services, the log, or the ordered list of
 * status events.
 */
package cn.IxviBex;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

import java.util.HashSet;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

public class FunctionsTest extends ExtensionHost
{
	//----------------------------------------------------------------------
	@Test
	public void contextHoldsEveryFunction() {
		// The key set must match exactly, so adding or removing a function from the context means
		// updating this list.
		assertEquals(new HashSet<String>(asList("InitExtension", "NativeTrace", "CountryCode", "Vibrate",
			"NativeLoading", "NativeNote", "MacAddress", "NativeAlert", "NetType", "TrackEvent", "ShowAd",
			"InitIAP", "BuyProduct", "MoreGame", "ExitGame", "RestorePurchase")), context.getFunctions().keySet());
	}
	//----------------------------------------------------------------------
	@Test
	public void initExtensionLoadsAdsAndAddsTheOverlay() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Counting children before and after shows InitExtension adds exactly one view, the ad
		// overlay, to the content frame.
		int before = content.getChildCount();
		call("InitExtension", "pub-1");
		assertEquals(before + 1, content.getChildCount());
		// Three ADEVENT:0 events, the code onReceiveAd produces in the ad-events test below, one
		// per ad received.
		assertEquals(asList("ADEVENT:0", "ADEVENT:0", "ADEVENT:0"), events);
		// Initialising also writes a Tracker log line containing /open/at/.
		assertTrue(logs("Tracker").contains("/open/at/"));
	}
	//----------------------------------------------------------------------
	@Test
	public void showAdPlacesEachAdByAlignAndHidesAll() {
		call("InitExtension", "pub-1");
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The overlay is the last child InitExtension added to the content frame.
		FrameLayout overlay = (FrameLayout)content.getChildAt(content.getChildCount() - 1);
		// Clearing drops the init events, so only ShowAd's events are compared.
		events.clear();
		call("ShowAd", true, "top", "interstitial");
		// ADEVENT:2 is the same code onDismissScreen produces in the ad-events test.
		assertEquals(asList("ADEVENT:2"), events);
		// The interstitial is no longer ready, so the banner is always shown.
		call("ShowAd", true, "top", "banner");
		// Align "top" becomes Gravity.TOP on the ad view's layout params.
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams)overlay.getChildAt(0).getLayoutParams()).gravity);
		call("ShowAd", true, "left", "square");
		// Only one ad view sits in the overlay at a time: the square replaces the banner.
		assertEquals(1, overlay.getChildCount());
		assertEquals(Gravity.LEFT, ((FrameLayout.LayoutParams)overlay.getChildAt(0).getLayoutParams()).gravity);
		call("ShowAd", true, "middle", "square");
		// Align "middle" leaves no ad view in the overlay.
		assertEquals(0, overlay.getChildCount());
		call("ShowAd", true, "bottom", "square");
		// ShowAd with false and no align or type hides every ad.
		call("ShowAd", false);
		assertEquals(0, overlay.getChildCount());
		// The square on screen and the used interstitial are loaded again.
		assertEquals(asList("ADEVENT:2", "ADEVENT:0", "ADEVENT:0"), events);
	}
	//----------------------------------------------------------------------
	@Test
	public void adEventsReachTheHostAndAFailedAdLoadsAgain() {
		// A one-element array lets the lambda count loads, since a captured local must be
		// effectively final.
		int[] loads = {0};
		// Ad is used as a single-method type here, so this lambda counts load requests.
		Ad ad = request -> loads[0]++;
		// The context itself is the ad listener.
		AdListener listener = (AdListener)context;
		listener.onReceiveAd(ad);
		listener.onFailedToReceiveAd(ad, AdRequest.ErrorCode.NO_FILL);
		listener.onDismissScreen(ad);
		// Drains the main looper so events posted by these callbacks are delivered.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(asList("ADEVENT:0", "ADEVENT:1", "ADEVENT:2"), events);
		// Only the failed ad asks for a new load, and only once.
		assertEquals(1, loads[0]);
	}
	//----------------------------------------------------------------------
	@Test
	public void trackEventSendsTheHitOnlyAfterInitExtension() {
		call("TrackEvent", "level", "won", 3.0);
		// This call comes before InitExtension and must leave no hit in the Tracker log.
		assertFalse(logs("Tracker").contains("level"));
		call("InitExtension", "pub-1");
		call("TrackEvent", "level", "won", 3.0);
		// 3.0 arrives as a double, is cast to the long 3, and the hit ends in /level/won/3.
		assertTrue(logs("Tracker").contains("/level/won/3\n"));
	}
	//----------------------------------------------------------------------
	@Test
	public void nativeAlertSendsWhichButtonWasClicked() {
		// With two labels, the positive button is clicked and reported as CLICK:1.
		call("NativeAlert", "Quit?", "Leave the game?", "No", "Yes");
		((AlertDialog)ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// With one label, the positive button is hidden and the label sits on the neutral button,
		// reported as CLICK:0.
		call("NativeAlert", "Saved", "Your game is saved.", "OK");
		AlertDialog alert = (AlertDialog)ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, alert.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
		alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(asList("CLICK:1", "CLICK:0"), events);
	}
	//----------------------------------------------------------------------
	@Test
	public void unreadableArgumentsAreOnlyLogged() {
		// With too few arguments no dialog is shown.
		call("NativeAlert", "Quit?");
		assertNull(ShadowDialog.getLatestDialog());
		Vibrator vibrator = (Vibrator)activity.getSystemService(Context.VIBRATOR_SERVICE);
		// A string where a number is expected: vibrate never runs, but the function name is still
		// logged.
		call("Vibrate", "long");
		assertFalse(shadowOf(vibrator).isVibrating());
		assertTrue(logs("IxviBexExt").contains("Vibrate\n"));
	}
	//----------------------------------------------------------------------
	@Test
	public void nativeTraceWritesToTheLog() {
		call("NativeTrace", "level 3 started");
		assertTrue(logs("IxviBexExt").contains("level 3 started\n"));
	}
	//----------------------------------------------------------------------
	@Test
	public void countryCodeIsTheLocalesCountry() {
		// Sets the JVM default locale, which CountryCode reads.
		Locale.setDefault(Locale.CHINA);
		assertEquals("CN", call("CountryCode").getAsString());
	}
	//----------------------------------------------------------------------
	@Test
	public void vibrateVibratesForTheGivenTime() {
		call("Vibrate", 200);
		Vibrator vibrator = (Vibrator)activity.getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(vibrator).isVibrating());
		// The 200 ms argument reaches the vibrator unchanged.
		assertEquals(200, shadowOf(vibrator).getMilliseconds());
	}
	//----------------------------------------------------------------------
	@Test
	public void nativeLoadingShowsThenDismissesASpinner() {
		call("NativeLoading", true);
		// The spinner is the most recent dialog.
		ProgressDialog loading = (ProgressDialog)ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		call("NativeLoading", false);
		// The same dialog object is dismissed, not a new one.
		assertFalse(loading.isShowing());
	}
	//----------------------------------------------------------------------
	@Test
	public void nativeNoteShowsAToast() {
		call("NativeNote", "Game saved");
		assertEquals("Game saved", ShadowToast.getTextOfLatestToast());
	}
	//----------------------------------------------------------------------
	@Test
	public void macAddressIsTheWifiConnections() {
		WifiManager wifi = (WifiManager)activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = ShadowWifiInfo.newInstance();
		// The MAC set on the shadow WifiInfo reaches ActionScript unchanged.
		shadowOf(info).setMacAddress("0a:1b:2c:3d:4e:5f");
		shadowOf(wifi).setConnectionInfo(info);
		assertEquals("0a:1b:2c:3d:4e:5f", call("MacAddress").getAsString());
	}
	//----------------------------------------------------------------------
	@Test
	public void netTypeNamesTheActiveNetworkOrNone() {
		ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true);
		// The shadow leaves the name that the system gives a Wi-Fi network unset.
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		shadowOf(cm).setActiveNetworkInfo(wifi);
		assertEquals("WIFI", call("NetType").getAsString());
		shadowOf(cm).setActiveNetworkInfo(null);
		// No active network yields "" rather than null.
		assertEquals("", call("NetType").getAsString());
	}
}
