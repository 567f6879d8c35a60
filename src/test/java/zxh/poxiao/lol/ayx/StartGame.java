package zxh.poxiao.lol.ayx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game the way Android does: Robolectric builds LolActivity through create, start and
 * resume, then prints what the game's native side (the stand-in) received. Not part of the test run:
 * `mvn -q test -Dtest=StartGame`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		LolActivity activity = Robolectric.buildActivity(LolActivity.class).create().start().resume().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("started: " + activity.getClass().getName() + ", finishing: " + activity.isFinishing());
		System.out.println("native onSdkInitCB: " + (System.getProperty("native.onSdkInitCB") != null ? "called" : "not called"));
	}
}
