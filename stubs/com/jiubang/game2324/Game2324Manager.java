package com.jiubang.game2324;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the G3 game SDK's sign-in and billing service. The real SDK is not rebuilt: this
 * one answers at once. Init succeeds; sign-in answers with the account that a test's own call set,
 * else as not signed in; recharge answers unpaid unless a test's own call set paid.
 */
public class Game2324Manager {

	public static final int INIT_SUCCESS = 0;
	public static final int LOGIN_SUCCESS = 0;
	public static final int LOGIN_FAILED = 1;

	private static Game2324Manager instance;

	// set only by a test's own call
	private static String signedInAccount;
	private static String signedInSession;
	private static boolean paid = false;

	public boolean isInit = false;

	public static synchronized Game2324Manager getInstance(Context context) {
		if (instance == null) {
			instance = new Game2324Manager();
		}
		return instance;
	}

	public static void setSignedIn(String account, String session) {
		signedInAccount = account;
		signedInSession = session;
	}

	public static void setPaid(boolean value) {
		paid = value;
	}

	public void init(Context context, InitCallBack callBack) {
		callBack.callback(INIT_SUCCESS);
	}

	public void login(Activity activity, LoginCallBack callBack) {
		if (signedInAccount == null) {
			callBack.callback(LOGIN_FAILED, null, null);
		} else {
			callBack.callback(LOGIN_SUCCESS, signedInAccount, signedInSession);
		}
	}

	public void recharge(Context context, String appid, RechargeCallBack callBack) {
		callBack.callback(paid ? "success" : "fail");
	}
}
