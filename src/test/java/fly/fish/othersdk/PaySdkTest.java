/*
 * Tests two pay wrappers, CMCame.paysdk and EGameSDK.paySDK, and holds the BACK action and the
 * answer helper that the other SDK tests import. Each wrapper replies by starting an activity from
 * the Intent it was handed. The paid flags in GameInterface and EgameFee are static, so the After
 * method resets both.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.cmgame.billing.api.BillingResult;
import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.smspay.EgameFee;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** CMCame and EGameSDK: each pays and answers through the Intent it was handed. */
@RunWith(RobolectricTestRunner.class)
public class PaySdkTest {

	static final String BACK = "fly.fish.othersdk.BACK";

	@After
	public void unpaid() {
		GameInterface.setPaid(false);
		EgameFee.setPaid(false);
	}

	/** The answer that reached the page waiting for it: its flag and code. */
	static String answer(Activity activity) {
		// Each call consumes one started Intent. If none is pending, back is null and the next
		// line throws NullPointerException.
		Intent back = shadowOf(activity).getNextStartedActivity();
		assertEquals(BACK, back.getAction());
		return back.getStringExtra("flag") + ":" + back.getStringExtra("code");
	}

	@Test
	public void cmGamePaysThroughGameInterface() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		CMCame.paysdk(activity, "001", "600", new Intent(BACK), "king");
		// A failed billing code is passed through unchanged, while success is expected as "0" and
		// not as BillingResult.SUCCESS.
		assertEquals("pay:" + BillingResult.FAILED, answer(activity));

		GameInterface.setPaid(true);
		CMCame.paysdk(activity, "001", "600", new Intent(BACK), "king");
		assertEquals("pay:0", answer(activity));
	}

	@Test
	public void eGamePaysThroughEgameFee() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		EGameSDK.paySDK(activity, new Intent(BACK), "king", "TOOL1");
		assertEquals("pay:" + EgameFee.ERROR_UNPAID, answer(activity));

		EgameFee.setPaid(true);
		EGameSDK.paySDK(activity, new Intent(BACK), "king", "TOOL1");
		assertEquals("pay:0", answer(activity));
	}
}
