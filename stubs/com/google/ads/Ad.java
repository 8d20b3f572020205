package com.google.ads;

/**
 * Stand-in for the AdMob SDK (an ad service, not rebuilt): an ad that can be loaded.
 */
public interface Ad
{
	void loadAd(AdRequest request);
}
