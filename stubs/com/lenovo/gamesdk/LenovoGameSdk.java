package com.lenovo.gamesdk;

import android.app.Activity;

/**
 * Stand-in for Lenovo's sign-in SDK. The real service is not rebuilt: the sign-in screen signs in
 * with the token that a test's own call set, else fails; the quiet sign-in succeeds only with the
 * token of an earlier sign-in on this device (a test's own call to setAccountToken forgets it).
 */
public class LenovoGameSdk {

	public interface OnAuthenListener {
		void onFinished(boolean ret, String data);
	}

	public interface OnLogoutFinishListener {
		void onLogoutFinish();
	}

	// set only by a test's own call
	private static String accountToken;
	private static String rememberedToken;

	public static void setAccountToken(String token) {
		accountToken = token;
		rememberedToken = null;
	}

	// nobody signs out through this stand-in, so the listener is never called
	public static void setLogoutListener(OnLogoutFinishListener listener) {
	}

	public static void doAutoLogin(Activity activity, String realm, OnAuthenListener listener) {
		listener.onFinished(rememberedToken != null, rememberedToken);
	}

	public static void login(Activity activity, String realm, OnAuthenListener listener) {
		rememberedToken = accountToken;
		listener.onFinished(accountToken != null, accountToken);
	}
}
