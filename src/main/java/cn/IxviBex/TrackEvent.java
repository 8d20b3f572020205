package cn.IxviBex;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

//+--------------------------------------------------------------------------
public class TrackEvent implements FREFunction
{
	public FREObject call(FREContext context, FREObject[] args)
	{
		try {
			// The value is an ActionScript Number, sent as a whole Long. Before InitExtension there
			// is no tracker, and the call is only logged.
			InitExtension.trackEvent(args[0].getAsString(), args[1].getAsString(), (long)args[2].getAsDouble());
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("IxviBexExt","TrackEvent");
		return null;
	}

}
//+--------------------------------------------------------------------------
