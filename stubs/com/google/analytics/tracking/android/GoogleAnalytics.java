package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Stand-in for the Google Analytics SDK (its server is not rebuilt): one instance that hands out
 * a tracker per tracking id.
 */
public class GoogleAnalytics
{
	private static GoogleAnalytics instance;
	//----------------------------------------------------------------------
	public static GoogleAnalytics getInstance(Context context) {
		if( instance == null )
			instance = new GoogleAnalytics();
		return instance;
	}
	//----------------------------------------------------------------------
	public Tracker getTracker(String trackingId) {
		return new Tracker(trackingId);
	}
}
