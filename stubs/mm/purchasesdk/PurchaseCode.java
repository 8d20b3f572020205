package mm.purchasesdk;

/**
 * Stand-in for China Mobile's MM purchase SDK (a billing service, not rebuilt): its result codes
 * and their descriptions.
 */
public class PurchaseCode
{
	public static final int INIT_OK = 100;
	public static final int INIT_FAILED = 101;
	public static final int ORDER_OK = 102;
	public static final int ORDER_FAILED = 103;
	public static final int AUTH_OK = 104;
	//----------------------------------------------------------------------
	public static String getDescription(int code) {
		switch( code ){
		case INIT_OK: return "init succeeded";
		case INIT_FAILED: return "init failed: app id or app key missing";
		case ORDER_OK: return "order succeeded";
		case ORDER_FAILED: return "order failed: not paid";
		case AUTH_OK: return "already bought";
		default: return "unknown code " + code;
		}
	}
}
