/*
 * Drives the AnZhiLogin screen under Robolectric on top of BaseOfficialLoginActivity, whose
 * startLogin accepts only the account and password last given to setAccount. The first test checks
 * that the account saved in the anzhi_login preferences is prefilled and that the title is set. It
 * also checks that the checkbox switches the password field between shown and hidden, and that a
 * failed sign-in shows the failure toast, keeps the screen open and still saves the typed account.
 * Finally it checks that a matching sign-in finishes the screen. The second test checks that
 * Register starts LogoActivity. The After method clears the static account so one test's sign-in
 * cannot leak into another.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.anzhi.sdk.BaseOfficialLoginActivity;
import com.anzhi.sdk.LogoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnZhiLoginTest {

	@After
	public void signOut() {
		BaseOfficialLoginActivity.setAccount(null, null);
	}

	/**
	 * Depth-first search of the view tree that returns the first CheckBox found, or null when
	 * there is none.
	 */
	private static CheckBox checkBox(View view) {
		if (view instanceof CheckBox) {
			return (CheckBox) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				CheckBox found = checkBox(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void loginScreenRemembersShowsAndSignsIn() {
		// commit writes synchronously before the activity is built, so the screen finds the
		// remembered account while it is being created.
		RuntimeEnvironment.getApplication().getSharedPreferences("anzhi_login", Context.MODE_PRIVATE).edit()
				.putString("account", "remembered").commit();
		AnZhiLogin screen = Robolectric.buildActivity(AnZhiLogin.class).setup().get();
		assertEquals("remembered", screen.edAccount.getText().toString());
		assertEquals("安智账号登录", screen.getTitle().toString());

		screen.edAccount.setText("player5");
		screen.edPassword.setText("secret");
		CheckBox show = checkBox(screen.getWindow().getDecorView());
		show.setChecked(true);
		assertTrue(screen.edPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
		show.setChecked(false);
		assertTrue(screen.edPassword.getTransformationMethod() instanceof PasswordTransformationMethod);

		screen.btLogin.performClick();
		// Runs the work the click posted to the main looper before the toast and the preferences
		// are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(BaseOfficialLoginActivity.LOGIN_FAILED, ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		// The typed account is expected to be saved even though the sign-in failed.
		assertEquals("player5", screen.getSharedPreferences("anzhi_login", Context.MODE_PRIVATE).getString("account", null));

		// The static account now matches the typed fields, so the second click makes startLogin
		// finish the screen.
		BaseOfficialLoginActivity.setAccount("player5", "secret");
		screen.btLogin.performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void registerOpensTheSdkScreen() {
		AnZhiLogin screen = Robolectric.buildActivity(AnZhiLogin.class).setup().get();
		screen.btRegister.performClick();
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(LogoActivity.class.getName(), started.getComponent().getClassName());
	}
}
