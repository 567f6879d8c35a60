package cn.cmgame.billing.api;

import android.content.Context;

/**
 * Stand-in for China Mobile's game billing SDK. The real billing service is not rebuilt: doBilling
 * answers at once, unpaid (BillingResult.FAILED) unless a test's own call set paid.
 */
public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	// set only by a test's own call
	private static boolean paid = false;

	public static void setPaid(boolean value) {
		paid = value;
	}

	public static void doBilling(Context context, String billingIndex, IPayCallback callback) {
		callback.onResult(paid ? BillingResult.SUCCESS : BillingResult.FAILED, billingIndex, null);
	}
}
