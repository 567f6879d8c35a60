package cn.egame.terminal.smspay;

import android.content.Context;

/**
 * Stand-in for eGame's billing SDK. The real billing service is not rebuilt: pay answers at once,
 * failed with ERROR_UNPAID unless a test's own call set paid.
 */
public class EgameFee {

	public static final int ERROR_UNPAID = -1;

	// set only by a test's own call
	private static boolean paid = false;

	public static void setPaid(boolean value) {
		paid = value;
	}

	public static void pay(Context context, String alias, EgameFeeResultListener listener) {
		if (paid) {
			listener.egameFeeSucceed(alias, 0, "sms");
		} else {
			listener.egameFeeFailed(ERROR_UNPAID);
		}
	}
}
