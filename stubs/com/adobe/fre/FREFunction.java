package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's function interface: the runtime calls it with the context and
 * the ActionScript arguments, and hands the returned value back to ActionScript.
 */
public interface FREFunction
{
	FREObject call(FREContext context, FREObject[] args);
}
