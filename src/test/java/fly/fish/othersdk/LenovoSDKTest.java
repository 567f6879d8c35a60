/*
 * Tests LenovoSDK. initSDK must take appid, appkey and realm from the LenovoSDK preferences
 * written in init. login answers 1 while LenovoGameSdk has no account token. Once a token is set,
 * login answers 0 with the token as session and keeps it in a field and in preferences. pay
 * answers SDKApi.PAY_FAIL or 0 depending on SDKApi's paid flag. userCenter opens
 * UserCenterActivity with the realm attached. The After method resets the static token and paid
 * flag.
 */
package fly.fish.othersdk;

import static fly.fish.othersdk.PaySdkTest.BACK;
import static fly.fish.othersdk.PaySdkTest.answer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lenovo.account.UserCenterActivity;
import com.lenovo.gamesdk.LenovoGameSdk;
import com.lenovo.pay.SDKApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LenovoSDKTest {

	private Activity activity;

	@Before
	public void init() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The settings are committed before initSDK because the test expects init to read them at
		// that moment.
		activity.getSharedPreferences("LenovoSDK", Context.MODE_PRIVATE).edit()
				.putString("appid", "LNV01").putString("appkey", "key-01").putString("realm", "game.lenovo").commit();
		LenovoSDK.initSDK(activity);
	}

	@After
	public void reset() {
		LenovoGameSdk.setAccountToken(null);
		SDKApi.setPaid(false);
	}

	@Test
	public void initTakesTheAppSettings() {
		assertEquals("LNV01", LenovoSDK.appid);
		assertEquals("key-01", LenovoSDK.appkey);
		assertEquals("game.lenovo", LenovoSDK.realm);
	}

	@Test
	public void loginFallsBackFromQuietSignInToTheSignInScreen() {
		LenovoSDK.loginSDK(activity, new Intent(BACK));
		assertEquals("login:1", answer(activity));

		LenovoGameSdk.setAccountToken("tok-9");
		LenovoSDK.loginSDK(activity, new Intent(BACK));
		// The Intent is read directly and not through answer because the session extra is checked
		// too.
		Intent back = shadowOf(activity).getNextStartedActivity();
		assertEquals("0", back.getStringExtra("code"));
		assertEquals("tok-9", back.getStringExtra("session"));
		assertEquals("tok-9", LenovoSDK.token);
		assertEquals("tok-9", LenovoSDK.sharedPreferences.getString("token", null));
	}

	@Test
	public void payAnswersPaidOrNot() {
		LenovoSDK.paySDK(activity, new Intent(BACK), "钻石", "600");
		assertEquals("pay:" + SDKApi.PAY_FAIL, answer(activity));

		SDKApi.setPaid(true);
		LenovoSDK.paySDK(activity, new Intent(BACK), "钻石", "600");
		assertEquals("pay:0", answer(activity));
	}

	@Test
	public void userCenterOpensForTheRealm() {
		LenovoSDK.userCenter(activity);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(UserCenterActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("game.lenovo", started.getStringExtra("realm"));
	}
}
