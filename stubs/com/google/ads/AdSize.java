package com.google.ads;

/**
 * Stand-in for the AdMob SDK (an ad service, not rebuilt): the size of an ad view in dp, with
 * -1 for the full width, and the colour that the stand-in view is painted in.
 */
public class AdSize
{
	public static final AdSize SMART_BANNER = new AdSize(-1, 50, 0xFF1E88E5);
	public static final AdSize IAB_MRECT = new AdSize(300, 250, 0xFF43A047);

	final int width, height, color;
	//----------------------------------------------------------------------
	private AdSize(int width, int height, int color) {
		this.width = width;
		this.height = height;
		this.color = color;
	}
}
