package com.lenovo.account;

import android.app.Activity;

/** Stand-in for Lenovo's user centre screen: a plain activity. */
public class UserCenterActivity extends Activity {
}
