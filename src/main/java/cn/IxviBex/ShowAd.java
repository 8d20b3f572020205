/*
 * Shows or hides ads for the script side. The first argument picks the action; align and type are
 * read only when showing. The work is passed to InitExtension, which must already have been
 * called.
 */
package cn.IxviBex;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

//+--------------------------------------------------------------------------
public class ShowAd implements FREFunction
{
	public FREObject call(FREContext context, FREObject[] args)
	{
		// If reading the arguments fails, show stays false or keeps the value read, so a failed
		// read before it leads to hiding the ads.
		Boolean show = false;
		String align = "";
		String type = "";
		try {
			show = args[0].getAsBool();
			if( show ){
				// If align or type can't be read, they stay empty, and showAdView then adds no
				// banner or square view.
				align = args[1].getAsString();
				type = args[2].getAsString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if( show )
			InitExtension.showAdView(align,type);
		else
			InitExtension.hideAdView();
		Log.i("IxviBexExt","ShowAd:" + align + type);
		return null;
	}

}
//+--------------------------------------------------------------------------
