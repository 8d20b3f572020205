package cn.IxviBex;

import android.app.AlertDialog;
import android.os.Build;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Shows a native alert dialog with title, message and neutral-button text from the first three
 * arguments, and an optional positive button from a fourth. If reading the arguments fails,
 * nothing is shown. The dialog theme depends on the API level, and both buttons report to the
 * context, which sends a "CLICK" status event.
 */
public class NativeAlert implements FREFunction {

	//----------------------------------------------------------------------
	public FREObject call(FREContext context, FREObject[] args) {

		// Only positive starts as null. The other values are assigned inside the try, and the catch
		// returns, so they are always set when used.
		String title,msg,neutral,positive = null;
		try {
			title = args[0].getAsString();
			msg = args[1].getAsString();
			neutral = args[2].getAsString();
			// The fourth argument is optional; without it, only the neutral button appears.
			if( args.length > 3 )
				positive = args[3].getAsString();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		AlertDialog.Builder dialog;
		
		// API 14 and up uses the device default dark theme, 11 to 13 uses Holo dark, and older
		// levels use the plain builder.
		if( Build.VERSION.SDK_INT >= 14 )
			dialog = new AlertDialog.Builder(context.getActivity(),AlertDialog.THEME_DEVICE_DEFAULT_DARK);
		else if( Build.VERSION.SDK_INT >= 11 )
			dialog = new AlertDialog.Builder(context.getActivity(),AlertDialog.THEME_HOLO_DARK);
		else
			dialog = new AlertDialog.Builder(context.getActivity());

		dialog.setTitle(title)
			.setMessage(msg)
			.setNeutralButton(neutral, (android.content.DialogInterface.OnClickListener)context);
		if( positive != null ){
			dialog.setPositiveButton(positive, (android.content.DialogInterface.OnClickListener)context);
		}
		dialog.show();
		Log.i("IxviBexExt","NativeAlert");
		return null;
	}
	//----------------------------------------------------------------------
}
