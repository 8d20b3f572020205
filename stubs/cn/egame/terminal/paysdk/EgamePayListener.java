package cn.egame.terminal.paysdk;

/**
 * Stand-in for China Telecom's payment SDK (a billing service, not rebuilt): the payment result.
 */
public interface EgamePayListener
{
	void paySuccess(String paycode);

	void payFailed(String paycode, int error);

	void payCancel(String paycode);
}
