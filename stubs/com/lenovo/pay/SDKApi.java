package com.lenovo.pay;

import android.app.Activity;

/**
 * Stand-in for Lenovo's billing SDK. The real billing service is not rebuilt: init succeeds, and
 * startPay answers at once, PAY_FAIL (unpaid) unless a test's own call set paid; a paid order
 * answers with the signed order it was handed.
 */
public class SDKApi {

	public static final int LANDSCAPE = 0;
	public static final int PAY_SUCCESS = 1001;
	public static final int PAY_FAIL = 1002;

	// set only by a test's own call
	private static boolean paid = false;

	public static void setPaid(boolean value) {
		paid = value;
	}

	public static void init(Activity activity, int orientation, String appid) {
	}

	public static void startPay(Activity activity, String signedParams, IPayResultCallback callback) {
		if (paid) {
			callback.onPayResult(PAY_SUCCESS, signedParams, "paid");
		} else {
			callback.onPayResult(PAY_FAIL, null, "unpaid");
		}
	}
}
