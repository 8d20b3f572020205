package mm.sms.purchasesdk;

/**
 * Stand-in for China Mobile's MM SMS purchase SDK (a billing service, not rebuilt): its result
 * codes and their descriptions.
 */
public class PurchaseCode
{
	public static final int INIT_OK = 1001;
	public static final int INIT_FAILED = 1002;
	public static final int ORDER_OK = 1003;
	public static final int ORDER_FAILED = 1004;
	public static final int AUTH_OK = 1005;
	//----------------------------------------------------------------------
	public static String getDescription(int code) {
		switch( code ){
		case INIT_OK: return "sms init succeeded";
		case INIT_FAILED: return "sms init failed: app id or app key missing";
		case ORDER_OK: return "sms order succeeded";
		case ORDER_FAILED: return "sms order failed: not paid";
		case AUTH_OK: return "already bought";
		default: return "unknown code " + code;
		}
	}
}
