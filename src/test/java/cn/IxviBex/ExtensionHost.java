/*
 * Runs each test against a fresh extension: startExtension clears the static state left by earlier
 * tests, then builds the activity, creates the context and binds it, in that order, before any
 * function is called. call converts plain Java values to FREObjects, runs the named function and
 * drains the main looper, so posted UI work and status events are in place when it returns. Status
 * events accumulate in events as code:level strings, and logs joins the messages logged under one
 * tag.
 */
package cn.IxviBex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.IxviBex.IAP.gateway.Gateway;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the AIR runtime's part for the tests and the host example: loads the initializer, creates
 * the context, hands it an activity, calls its functions by name and collects its status events.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ExtensionHost
{
	protected Activity activity;
	protected FREContext context;
	protected final List<String> events = new ArrayList<String>();
	//----------------------------------------------------------------------
	@Before
	public void startExtension() throws Exception {
		// Gateway and InitExtension keep static state from one test to the next.
		Gateway.instance = null;
		for( Field f : InitExtension.class.getDeclaredFields() ){
			// Fields may be private, so access checks are turned off before writing.
			f.setAccessible(true);
			// Every declared field of InitExtension must be static and of an object type for
			// set(null, ...) to work; Boolean ones go back to false, all others to null.
			f.set(null, f.getType() == Boolean.class ? false : null);
		}
		// setup drives the activity through creation to resumed, so it has a content view for
		// overlays and dialogs.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		FREExtension extension = new IxviBexExtension();
		extension.initialize();
		context = extension.createContext("");
		// Functions reach the activity through this context, and status events come back to
		// onStatusEvent.
		context.setHost(activity, this::onStatusEvent);
	}
	//----------------------------------------------------------------------
	protected void onStatusEvent(String code, String level) {
		// Stored as code:level, for example "ADEVENT:0" or "onBuyFailed:silver", which tests
		// compare as an ordered list.
		events.add(code + ":" + level);
	}
	//----------------------------------------------------------------------
	protected FREObject call(String name, Object... args) {
		FREObject[] objects = new FREObject[args.length];
		for( int i = 0; i < args.length; i++ ){
			// Strings, Booleans and Integers keep their type; any other Number, such as 3.0, goes
			// in as a double, and anything else fails the Number cast.
			if( args[i] instanceof String )
				objects[i] = FREObject.newObject((String)args[i]);
			else if( args[i] instanceof Boolean )
				objects[i] = FREObject.newObject((Boolean)args[i]);
			else if( args[i] instanceof Integer )
				objects[i] = FREObject.newObject((Integer)args[i]);
			else
				objects[i] = FREObject.newObject(((Number)args[i]).doubleValue());
		}
		// An unknown name makes get return null, so the call throws.
		FREObject result = context.getFunctions().get(name).call(context, objects);
		// Runs whatever the call posted to the main thread, so its events and dialogs exist before
		// the test inspects them.
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}
	//----------------------------------------------------------------------
	protected static String logs(String tag) {
		StringBuilder sb = new StringBuilder();
		// Messages come in logged order, each ended by a newline, so a test can match a whole line
		// such as "Vibrate\n".
		for( ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag) )
			sb.append(item.msg).append('\n');
		return sb.toString();
	}
}
