package com.lenovo.account;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for Lenovo's account service: opens the stand-in user centre for a realm. */
public class PsAuthenServiceL {

	public static void openUserCenter(Activity activity, String realm) {
		activity.startActivity(new Intent(activity, UserCenterActivity.class).putExtra("realm", realm));
	}
}
