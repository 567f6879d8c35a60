package com.anzhi.sdk;

import android.app.Activity;

/** Stand-in for the AnZhi SDK's registration screen: a plain activity. */
public class LogoActivity extends Activity {
}
