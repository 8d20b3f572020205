package cn.IxviBex;

import android.app.ProgressDialog;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

//+--------------------------------------------------------------------------
public class NativeLoading implements FREFunction
{
	// Static, because getFunctions builds new function objects on every call.
	private static ProgressDialog loading;
	//----------------------------------------------------------------------
	public FREObject call(FREContext context, FREObject[] args)
	{
		try {
			// true shows a spinner over the activity, unless one is already shown. false dismisses
			// the one shown.
			if( args[0].getAsBool() ){
				if( loading == null )
					loading = ProgressDialog.show(context.getActivity(), null, null, true);
			}
			else if( loading != null ){
				loading.dismiss();
				loading = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("IxviBexExt","NativeLoading");
		return null;
	}

}
//+--------------------------------------------------------------------------
