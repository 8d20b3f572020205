/*
 * Sets up the ad views and the analytics tracker, and shows or hides the ads. call runs once per
 * process, guarded by inited. It creates the tracker, a smart banner, a medium-rectangle ad and an
 * interstitial, loads all three and adds a full-screen FrameLayout over the activity content.
 * showAdView and hideAdView then attach or clear views in that layout. The static methods use
 * fields that only call sets, so they must not run before it.
 */
package cn.IxviBex;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import java.util.Date;
import java.util.Random;

//+--------------------------------------------------------------------------
public class InitExtension implements FREFunction
{
	/**
	 * Static state shared with ShowAd and the tracking callers; all null until call finishes its
	 * first run.
	 */
	private static Activity root;
	private static AdView banner,square;
	private static InterstitialAd interstitial;
	private static FrameLayout layout;
	private static Tracker tracker;
	private static Boolean inited = false;
	//----------------------------------------------------------------------
	public static void hideAdView()
	{
		// Before clearing, each ad that is attached is sent a fresh request, so it has new content
		// next time.
		if( layout == banner.getParent() )
			banner.loadAd(new AdRequest());
		if( layout == square.getParent() )
			square.loadAd(new AdRequest());
		// Requests the interstitial again only if it isn't loaded yet.
		if( !interstitial.isReady() )
			interstitial.loadAd(new AdRequest());
		
		layout.removeAllViews();
	}
	//----------------------------------------------------------------------
	public static void showAdView(String align,String type)
	{
		DisplayMetrics dm = new DisplayMetrics();
		root.getWindowManager().getDefaultDisplay().getMetrics(dm);
		FrameLayout.LayoutParams lp = null;
		// Removes any ad shown before, so only one view is ever in the layout.
		layout.removeAllViews();
		if( type.equalsIgnoreCase("square") ){
			// top and bottom span the screen width; left and right span its height. Any other
			// align leaves lp null, so nothing is added.
			if( align.equalsIgnoreCase("top") )
				lp = new FrameLayout.LayoutParams(dm.widthPixels, LayoutParams.WRAP_CONTENT, Gravity.TOP);
			if( align.equalsIgnoreCase("bottom") )
				lp = new FrameLayout.LayoutParams(dm.widthPixels, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
			if( align.equalsIgnoreCase("left") )
				lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dm.heightPixels, Gravity.LEFT);
			if( align.equalsIgnoreCase("right") )
				lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dm.heightPixels, Gravity.RIGHT);
			if( lp != null )
				layout.addView(square,lp);
		}
		else if( type.equalsIgnoreCase("banner") ){
			// 30% chance to show the interstitial instead of the banner
			Random r = new Random();
			// i is 0 to 99, so values 0 to 29 are 30 of 100 cases; when the interstitial isn't
			// ready, the banner is used instead.
			int i = r.nextInt(100);
			Log.i("IxviBexExt","random:" + String.valueOf(i));
			if( interstitial.isReady() && i < 30 )
				interstitial.show();
			else{
				// Banners take only top or bottom; any other align shows nothing.
				if( align.equalsIgnoreCase("top") )
					lp = new FrameLayout.LayoutParams(dm.widthPixels, LayoutParams.WRAP_CONTENT, Gravity.TOP);
				if( align.equalsIgnoreCase("bottom") )
					lp = new FrameLayout.LayoutParams(dm.widthPixels, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
				if( lp != null )
					layout.addView(banner,lp);
			}
		}
		else if( interstitial.isReady() ){
			interstitial.show();
		}
		// Fades from 10% to full opacity over 1000 ms; this runs even when no view was added.
		AlphaAnimation animation = new AlphaAnimation(0.1f, 1);
		animation.setDuration(1000);
		layout.setAnimation(animation);
	}
	//----------------------------------------------------------------------
	public static void trackEvent(String category,String action,Long value)
	{
		// Uses the app's package name as the event category and passes the caller's category and
		// action after it.
		tracker.sendEvent(root.getApplication().getPackageName(), category, action, value);
	}
	//----------------------------------------------------------------------
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		// Used only if args[0] can't be read; the catch only logs the error and falls back to this
		// value.
		String key = "YOUR_ADMOB_PUBLISHER_ID";
		try{
			key = args[0].getAsString();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		// Later calls only log; a new key has no effect.
		if( !inited ){
			root = context.getActivity();
			tracker = GoogleAnalytics.getInstance(root).getTracker("YOUR_GA_TRACKING_ID");
			// Sends an "open" event with the current time in milliseconds as its value.
			tracker.sendEvent(root.getApplication().getPackageName(), "open", "at", new Date().getTime());
			banner = new AdView(root,AdSize.SMART_BANNER, key );
			square = new AdView(root,AdSize.IAB_MRECT, key );
			interstitial = new InterstitialAd(root, key);
			banner.loadAd(new AdRequest());
			square.loadAd(new AdRequest());
			interstitial.loadAd(new AdRequest());
			
			// The FREContext must also be an AdListener, as IxviBexExtContext is, or this cast
			// throws.
			banner.setAdListener((AdListener)context);
			square.setAdListener((AdListener)context);
			interstitial.setAdListener((AdListener)context);
			
			layout = new FrameLayout(root);
			LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
			// The full-size layout sits over the existing content, so ads are added on top of the
			// game.
			root.addContentView(layout,lp);
			inited = true;
			// inited is set first; the call then leaves the layout empty and, if the interstitial
			// isn't ready yet, requests it again.
			hideAdView();
		}
		Log.i("IxviBexExt","InitExtension");
		
		return null;
	}

}
//+--------------------------------------------------------------------------
