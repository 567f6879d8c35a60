/*
 * Checks the static device and app facts that ExJniHelper reports once a LolActivity is running:
 * model, version name and code, IMEI from TelephonyManager, android_id from settings, and a
 * non-empty MAC. It also checks the download path, which must be the download cache directory
 * until external storage reports mounted and the external storage directory after that. The second
 * test builds a nested tree of files in a temporary folder and checks that delFolder removes all
 * of it, including the folder it was given.
 */
package org.cocos2dx.gex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import zxh.poxiao.lol.ayx.LolActivity;

@RunWith(RobolectricTestRunner.class)
public class ExJniHelperTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void deviceAndAppFactsComeFromTheRunningActivity() {
		LolActivity activity = Robolectric.buildActivity(LolActivity.class).setup().get();
		// These values are set after the activity is built, so the test expects the getters to
		// read them when called and not at startup.
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000017");
		Settings.System.putString(activity.getContentResolver(), "android_id", "a1b2c3");

		assertEquals(Build.MODEL, ExJniHelper.getPhoneModel());
		assertEquals("1.0", ExJniHelper.getVersionName());
		assertEquals(1, ExJniHelper.getVersionCode());
		assertEquals("860000000000017", ExJniHelper.getIMEI());
		assertEquals("a1b2c3", ExJniHelper.getAndroidID());
		assertFalse(ExJniHelper.getPhoneMac().isEmpty());

		// Storage has not been set to mounted yet, so the cache directory is expected here.
		assertEquals(Environment.getDownloadCacheDirectory().toString(), ExJniHelper.getDownloadPath());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertEquals(Environment.getExternalStorageDirectory().toString(), ExJniHelper.getDownloadPath());
	}

	@Test
	public void delFolderRemovesANestedTree() throws Exception {
		File root = tmp.newFolder("update");
		new File(root, "a/b/c").mkdirs();
		new FileOutputStream(new File(root, "a/b/c/libgame.so")).close();
		new FileOutputStream(new File(root, "a/readme.txt")).close();
		new FileOutputStream(new File(root, "top.zip")).close();

		ExJniHelper.delFolder(root.getAbsolutePath());

		assertFalse(root.exists());
		// Only the named folder is removed; the TemporaryFolder root above it must survive.
		assertTrue(tmp.getRoot().exists());
	}
}
