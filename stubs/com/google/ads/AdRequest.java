package com.google.ads;

/**
 * Stand-in for the AdMob SDK (an ad service, not rebuilt): a request for an ad, and why one
 * failed.
 */
public class AdRequest
{
	public enum ErrorCode
	{
		NO_FILL
	}
}
