/*
 * Tests G3GameSDK's init, login and pay. Each call replies by starting an activity from the BACK
 * Intent it was handed, and PaySdkTest.answer reads "flag:code" from that started Intent. Before
 * each test a fresh Activity is built and initSDK is called, so every test first has an init reply
 * waiting. The After method resets Game2324Manager's static sign-in and paid flags.
 */
package fly.fish.othersdk;

import static fly.fish.othersdk.PaySdkTest.BACK;
import static fly.fish.othersdk.PaySdkTest.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.jiubang.game2324.Game2324Manager;

@RunWith(RobolectricTestRunner.class)
public class G3GameSDKTest {

	private Activity activity;

	@Before
	public void init() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		G3GameSDK.initSDK(activity, new Intent(BACK));
	}

	@After
	public void signOut() {
		Game2324Manager.setSignedIn(null, null);
		Game2324Manager.setPaid(false);
	}

	@Test
	public void initSucceeds() {
		assertEquals("init:0", answer(activity));
		assertTrue(G3GameSDK.game2324Manager.isInit);
	}

	@Test
	public void loginAnswersTheAccountAndKeepsIt() {
		// Consumes the pending init reply so the next started Intent read is the login reply.
		answer(activity);
		G3GameSDK.loginSDK(activity, new Intent(BACK));
		assertEquals("login:" + Game2324Manager.LOGIN_FAILED, answer(activity));

		Game2324Manager.setSignedIn("player3", "sid-3");
		G3GameSDK.loginSDK(activity, new Intent(BACK));
		// The Intent is read directly because answer returns only flag and code, and the account
		// and session extras must be checked as well.
		Intent back = shadowOf(activity).getNextStartedActivity();
		assertEquals("0", back.getStringExtra("code"));
		assertEquals("player3", back.getStringExtra("account"));
		assertEquals("sid-3", back.getStringExtra("session"));
		assertEquals("player3", G3GameSDK.preferences.getString("account", null));
	}

	@Test
	public void payAnswersPaidOrNot() {
		answer(activity);
		G3GameSDK.paySDK(activity, new Intent(BACK), "app1");
		assertEquals("pay:fail", answer(activity));

		Game2324Manager.setPaid(true);
		G3GameSDK.paySDK(activity, new Intent(BACK), "app1");
		assertEquals("pay:0", answer(activity));
	}
}
