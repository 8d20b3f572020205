package com.adobe.fre;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Stand-in for the AIR runtime's FREContext. The runtime's part is what the host hands in with
 * setHost: its activity, and the place where each status event is delivered, later, on the main
 * thread.
 */
public abstract class FREContext
{
	public interface StatusEventHandler
	{
		void onStatusEvent(String code, String level);
	}

	private Activity activity;
	private StatusEventHandler handler;
	//----------------------------------------------------------------------
	public void setHost(Activity activity, StatusEventHandler handler) {
		this.activity = activity;
		this.handler = handler;
	}
	//----------------------------------------------------------------------
	public Activity getActivity() {
		return activity;
	}
	//----------------------------------------------------------------------
	public void dispatchStatusEventAsync(final String code, final String level) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if( handler != null )
					handler.onStatusEvent(code, level);
			}
		});
	}
	//----------------------------------------------------------------------
	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();
}
