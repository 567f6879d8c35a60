/*
 * Detects a shake from accelerometer readings. start registers this object for accelerometer
 * events at game rate, and each event is compared with the reading before it. The length of the x,
 * y, z difference, divided by the seconds between the two event timestamps, is taken as a rate of
 * change; above SPEED_THRESHOLD the registered OnShakeListener is called. The last reading and its
 * time are state shared between events, and stop zeroes the time so the first event after a
 * restart only sets a new baseline.
 */
package org.cocos2dx.gex;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇监听：加速度在两次读数之间变化得足够快即为一次摇动
 */
public class ShakeListener implements SensorEventListener {

    // 加速度变化速度的阈值 (m/s² 每秒)
    private static final double SPEED_THRESHOLD = 200;

    private final SensorManager mSensorManager;
    private OnShakeListener mOnShakeListener;

    private long mLastTime = 0;
    private float mLastX;
    private float mLastY;
    private float mLastZ;

    public interface OnShakeListener {
        void onShake();
    }

    public ShakeListener(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeListener(OnShakeListener listener) {
        mOnShakeListener = listener;
    }

    public void start() {
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            // A device with no accelerometer gets no registration, so no shake is ever reported.
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        mSensorManager.unregisterListener(this);
        mLastTime = 0;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // The previous time is read before the fields are overwritten, so the new reading is
        // stored as the baseline even when the check below returns early.
        long lastTime = mLastTime;
        double change = Math.sqrt((x - mLastX) * (x - mLastX) + (y - mLastY) * (y - mLastY) + (z - mLastZ) * (z - mLastZ));
        mLastTime = event.timestamp;
        mLastX = x;
        mLastY = y;
        mLastZ = z;
        // This skips the first reading after construction or stop, and any equal or earlier
        // timestamp, which would divide by zero or give a negative rate.
        if (lastTime == 0 || event.timestamp <= lastTime) {
            return;
        }
        // Example: (0, 0, 9.8) then (15, -8, 12) 50 ms later gives change = sqrt(225 + 64 + 4.84)
        // ≈ 17.14 and seconds = 0.05, so about 343 per second, above 200, and onShake fires.
        double seconds = (event.timestamp - lastTime) / 1e9;
        if (change / seconds > SPEED_THRESHOLD && mOnShakeListener != null) {
            mOnShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
