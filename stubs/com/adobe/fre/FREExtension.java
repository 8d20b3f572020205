package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's extension interface (the host, which no registry serves).
 * The runtime loads the initializer, calls initialize, then asks it for a context.
 */
public interface FREExtension
{
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
