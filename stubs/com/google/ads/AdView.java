package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the AdMob SDK's banner view (an ad service, not rebuilt): a plain view in one
 * solid colour of its size. loadAd reports onReceiveAd, later on the main thread, to the listener
 * that is set by then.
 */
public class AdView extends View implements Ad
{
	private AdListener listener;
	//----------------------------------------------------------------------
	public AdView(Activity activity, AdSize size, String publisherId) {
		super(activity);
		float dp = activity.getResources().getDisplayMetrics().density;
		setBackgroundColor(size.color);
		setMinimumWidth(size.width < 0 ? 0 : (int)(size.width * dp));
		setMinimumHeight((int)(size.height * dp));
	}
	//----------------------------------------------------------------------
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
	//----------------------------------------------------------------------
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if( listener != null )
					listener.onReceiveAd(AdView.this);
			}
		});
	}
}
