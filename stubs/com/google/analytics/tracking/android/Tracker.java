package com.google.analytics.tracking.android;

import android.util.Log;

/**
 * Stand-in for the Google Analytics SDK's tracker (its server is not rebuilt): each event hit is
 * written to the log under the tag "Tracker" instead of being sent.
 */
public class Tracker
{
	private final String trackingId;
	//----------------------------------------------------------------------
	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}
	//----------------------------------------------------------------------
	public void sendEvent(String category, String action, String label, Long value) {
		Log.i("Tracker", trackingId + " event:" + category + "/" + action + "/" + label + "/" + value);
	}
}
