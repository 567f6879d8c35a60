/*
 * Sends accelerometer readings through Robolectric's shadow sensor manager after a LolActivity
 * starts, to check ExJniHelper.startShake and stopShake end to end. The native shake callback is
 * recorded in the system property native.onShakeCB, which is set to an empty string when it is
 * called. reading advances a millisecond clock and sends each event with a nanosecond timestamp.
 */
package org.cocos2dx.gex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import zxh.poxiao.lol.ayx.LolActivity;

@RunWith(RobolectricTestRunner.class)
public class ShakeListenerTest {

	private ShadowSensorManager sensors;
	private Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	/**
	 * The clock starts above zero because ShakeListener treats timestamp 0 as having no previous
	 * reading.
	 */
	private long time = 1_000_000_000L;

	private void reading(long millisLater, float x, float y, float z) {
		time += millisLater * 1_000_000L;
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { x, y, z })
				.setTimestamp(time).build());
	}

	@Test
	public void aHardShakeReachesTheGameAGentleOneDoesNot() {
		LolActivity activity = Robolectric.buildActivity(LolActivity.class).setup().get();
		sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
		sensors.addSensor(accelerometer);
		System.clearProperty("native.onShakeCB");

		ExJniHelper.startShake();
		reading(0, 0, 0, 9.8f);
		// The change is sqrt(0.25 + 0.09) ≈ 0.58 over 0.1 s, about 5.8 per second, far below 200.
		reading(100, 0.5f, 0.3f, 9.8f);
		assertNull(System.getProperty("native.onShakeCB"));

		// The change is (14.5, -8.3, 2.2), length ≈ 16.85 over 0.05 s, about 337 per second, above
		// 200.
		reading(50, 15f, -8f, 12f);
		assertEquals("", System.getProperty("native.onShakeCB"));

		System.clearProperty("native.onShakeCB");
		ExJniHelper.stopShake();
		// stopShake unregisters the listener, so even these large swings must not reach the
		// callback.
		reading(50, -15f, 8f, 2f);
		reading(50, 15f, -8f, 12f);
		assertNull(System.getProperty("native.onShakeCB"));
	}
}
