/*
 * Runs an SMS payment for appid and reports back by starting the caller's Intent with flag "pay".
 * The code is "0" on success, the error number on failure, or "cancel" when the user cancels.
 */
package fly.fish.othersdk;

import android.content.Context;
import android.content.Intent;

import cn.egame.terminal.smspay.EgameFee;
import cn.egame.terminal.smspay.EgameFeeResultListener;

public class EGameSDK {
	/**
	 * Set on each paySDK call and read later by payBack, so the values from the last call win.
	 */
	private static Intent myIntent;
	private static Context myContext;

	public static void paySDK(Context context,Intent intent,String appname,String appid){
		myIntent = intent;
		myContext = context;
		EgameFee.pay(context, appid, new EgameFeeResultListener() {
			@Override
			public void egameFeeSucceed(String alias, int money, String priceType) {
				payBack("0");
			}

			@Override
			public void egameFeeFailed(int errorCode) {
				payBack(String.valueOf(errorCode));
			}

			@Override
			public void egameFeeCancel() {
				payBack("cancel");
			}
		});
	}

	/**
	 * All three listener outcomes end here, so the Intent always carries both extras before it is
	 * started.
	 */
	private static void payBack(String code) {
		myIntent.putExtra("flag", "pay");
		myIntent.putExtra("code", code);
		myContext.startActivity(myIntent);
	}
}
