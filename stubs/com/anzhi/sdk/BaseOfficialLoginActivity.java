package com.anzhi.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

/**
 * Stand-in for the AnZhi SDK's official login screen. The real sign-in service is not rebuilt: the
 * screen shows createView() under getActionTitle(); startLogin signs in only the account and password
 * that a test's own call set (then the screen ends), else it shows that sign-in failed.
 */
public abstract class BaseOfficialLoginActivity extends Activity {

	public static final String LOGIN_FAILED = "登录失败";

	// set only by a test's own call
	private static String signedUpAccount;
	private static String signedUpPassword;

	public static void setAccount(String account, String password) {
		signedUpAccount = account;
		signedUpPassword = password;
	}

	public abstract View createView();

	public abstract String getActionTitle();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getActionTitle());
		setContentView(createView());
	}

	public void startLogin(String account, String password) {
		if (account.equals(signedUpAccount) && password.equals(signedUpPassword)) {
			finish();
		} else {
			Toast.makeText(this, LOGIN_FAILED, Toast.LENGTH_SHORT).show();
		}
	}
}
