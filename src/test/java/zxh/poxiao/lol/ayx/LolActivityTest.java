/*
 * Drives LolActivity and ExJniHelper's SDK bridge through OutFace's static hooks. Each native
 * callback is recorded as the system property "native.<name>" and cleared before each test.
 * native_ idles the main looper first, so callbacks posted to it have already run when a property
 * is read. OutFace's init status, sign-in, paid flag and payments list are static and reset around
 * every test. The tests cover init, login, pay, late init, deleting the downloaded library,
 * restart and exit, the back-key dialog, and destroy.
 */
package zxh.poxiao.lol.ayx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import fly.fish.aidl.OutFace;

import java.io.File;
import java.lang.reflect.Field;

import org.cocos2dx.gex.ExJniHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LolActivityTest {

	/**
	 * Only these callbacks have their properties cleared before each test.
	 */
	private static final String[] CALLBACKS = { "onSdkInitCB", "onSdkLoginCB", "onSdkPayCB" };

	@Before
	public void clearRecords() {
		for (String name : CALLBACKS) {
			System.clearProperty("native." + name);
		}
		OutFace.payments.clear();
	}

	@After
	public void resetStandIns() throws Exception {
		OutFace.setInitStatus("0");
		OutFace.setSignedIn("", "0");
		OutFace.setPaid(false);
		// LolActivity's static lastClickTime is private, so it is reset by reflection. Otherwise a
		// pay in one test could fall inside the next test's three-second window and be dropped.
		Field lastClickTime = LolActivity.class.getDeclaredField("lastClickTime");
		lastClickTime.setAccessible(true);
		lastClickTime.setLong(null, 0);
	}

	private static String native_(String name) {
		// Idling first runs callbacks that were posted to the main looper and not yet delivered.
		shadowOf(Looper.getMainLooper()).idle();
		return System.getProperty("native." + name);
	}

	private static LolActivity start() {
		return Robolectric.buildActivity(LolActivity.class).setup().get();
	}

	@Test
	public void startReachesSdkInitCallback() {
		start();
		assertEquals("", native_("onSdkInitCB"));
	}

	@Test
	public void loginNotSignedInAnswersOne() {
		start();
		ExJniHelper.onShowSDKLogin();
		assertEquals("1", native_("onSdkLoginCB"));
	}

	@Test
	public void loginSignedInKeepsAccountAndSession() {
		// The first argument is the session and the second the account, as the asserts below show.
		OutFace.setSignedIn("session-7", "player7");
		start();
		ExJniHelper.onShowSDKLogin();
		assertEquals("0", native_("onSdkLoginCB"));
		assertEquals("player7", ExJniHelper.getAccount());
		assertEquals("session-7", ExJniHelper.getSessionID());
	}

	@Test
	public void payUnpaidHandsAmountAndPrivateString() {
		start();
		ExJniHelper.setSdkPrivateStr("role-42");
		// Each payments entry holds the amount as a string at index 1 and the private string set
		// just before at index 2.
		ExJniHelper.onShowSDKPay(6);
		assertEquals("1", native_("onSdkPayCB"));
		assertEquals(1, OutFace.payments.size());
		assertEquals("6", OutFace.payments.get(0)[1]);
		assertEquals("role-42", OutFace.payments.get(0)[2]);
	}

	@Test
	public void payPaidAnswersZeroAndDropsSecondWithinThreeSeconds() {
		OutFace.setPaid(true);
		start();
		ExJniHelper.onShowSDKPay(30);
		// The second call comes straight after the first, inside the three-second window, so only
		// one payment is recorded.
		ExJniHelper.onShowSDKPay(30);
		assertEquals("0", native_("onSdkPayCB"));
		assertEquals(1, OutFace.payments.size());
	}

	@Test
	public void loginAndPayWaitForLateInit() {
		// Init status "1" at start leaves the init callback unsent. Setting "0" before login, the
		// test expects the login to run and answer anyway.
		OutFace.setInitStatus("1");
		start();
		assertNull(native_("onSdkInitCB"));
		OutFace.setInitStatus("0");
		ExJniHelper.onShowSDKLogin();
		assertEquals("1", native_("onSdkLoginCB"));

		OutFace.setInitStatus("1");
		// A second activity is started in the same test. The first half recorded no payment, so
		// index 0 belongs to this pay.
		start();
		OutFace.setInitStatus("0");
		ExJniHelper.onShowSDKPay(12);
		assertEquals("1", native_("onSdkPayCB"));
		assertEquals("12", OutFace.payments.get(0)[1]);
	}

	@Test
	public void dropDownloadedLibraryDeletesItAndEnds() throws Exception {
		LolActivity activity = start();
		// The file is created in the files directory, where UpdateManager.copySoFile installs the
		// library.
		File so = new File(activity.getFilesDir(), "libgame.so");
		assertTrue(so.createNewFile());
		ExJniHelper.delDownloadSo();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(so.exists());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void restartAndExitEndTheActivity() {
		LolActivity activity = start();
		ExJniHelper.onRestart();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());

		activity = start();
		ExJniHelper.onGameExit();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void keyPressAsksBeforeQuitting() {
		LolActivity activity = start();
		// A key other than back must not open a dialog.
		activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		// Back pressed through dispatchKeyEvent must leave a dialog open; dismiss would throw if
		// getLatestAlertDialog returned null.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button keeps the game running; the positive button below is expected to
		// finish it.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void destroyQuitsTheSdk() {
		ActivityController<LolActivity> controller = Robolectric.buildActivity(LolActivity.class).setup();
		// Taking the activity through pause, stop and destroy is expected to leave it finishing.
		controller.pause().stop().destroy();
		assertTrue(controller.get().isFinishing());
	}
}
