package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AdMob SDK's full-screen ad (an ad service, not rebuilt). loadAd makes it ready
 * and reports onReceiveAd, later on the main thread; show shows nothing, so it reports
 * onPresentScreen and then onDismissScreen, and it is no longer ready.
 */
public class InterstitialAd implements Ad
{
	private AdListener listener;
	private boolean ready = false;
	//----------------------------------------------------------------------
	public InterstitialAd(Activity activity, String publisherId) {
	}
	//----------------------------------------------------------------------
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
	//----------------------------------------------------------------------
	public void loadAd(AdRequest request) {
		ready = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if( listener != null )
					listener.onReceiveAd(InterstitialAd.this);
			}
		});
	}
	//----------------------------------------------------------------------
	public boolean isReady() {
		return ready;
	}
	//----------------------------------------------------------------------
	public void show() {
		ready = false;
		if( listener != null ){
			listener.onPresentScreen(this);
			listener.onDismissScreen(this);
		}
	}
}
