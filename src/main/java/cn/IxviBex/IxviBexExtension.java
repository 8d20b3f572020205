/*
 * Entry point the AIR runtime loads: initialize only logs, and createContext returns a new
 * IxviBexExtContext, whose functions ActionScript then calls by name.
 */
package cn.IxviBex;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

//+--------------------------------------------------------------------------
public class IxviBexExtension implements FREExtension
{
	//----------------------------------------------------------------------
	@Override
	public void initialize() {
		Log.i("IxviBexExt","initialize");
	}
	//----------------------------------------------------------------------
	@Override
	public FREContext createContext(String contextType) {
		// contextType is ignored, so every context type gets the same kind of context, a new one
		// on each call.
		return new IxviBexExtContext();
	}
	//----------------------------------------------------------------------
	@Override
	public void dispose() {
	}
	//----------------------------------------------------------------------
}
//+--------------------------------------------------------------------------
