package cn.IxviBex;

import com.adobe.fre.FREObject;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The host example: does the AIR runtime's part and no more. Run it with
 * mvn -q test -Dtest=AirHost -Dcalls=FILE, where each line of FILE is
 * FunctionName [json array of arguments]. It prints each returned value, each status event as it
 * is dispatched, and the log.
 */
public class AirHost extends ExtensionHost
{
	//----------------------------------------------------------------------
	@Override
	protected void onStatusEvent(String code, String level) {
		System.out.println("status event " + code + " " + level);
	}
	//----------------------------------------------------------------------
	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		for( String line : Files.readAllLines(Paths.get(System.getProperty("calls"))) ){
			if( line.trim().length() == 0 )
				continue;
			String[] parts = line.trim().split(" ", 2);
			JSONArray json = new JSONArray(parts.length > 1 ? parts[1] : "[]");
			Object[] args = new Object[json.length()];
			for( int i = 0; i < args.length; i++ )
				args[i] = json.get(i);
			System.out.println("> " + line);
			FREObject result = call(parts[0], args);
			System.out.println(parts[0] + " returned " + (result == null ? "null" : result.getAsString()));
		}
	}
}
