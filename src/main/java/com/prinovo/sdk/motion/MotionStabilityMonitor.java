/*
 * Watches the accelerometer and reports whether the device is moving or has stayed still long
 * enough. Each sample is reduced to the length of its x, y, z vector. A change from the previous
 * sample larger than the threshold counts as movement: it reports STATE_MOVING if the device was
 * stable and restarts a countdown. If no such change arrives before durationThreshold milliseconds
 * pass, the timer thread sets stable and reports STATE_STABLE, so the listener is called from both
 * the sensor thread and a timer thread.
 */
package com.prinovo.sdk.motion;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinovo.sdk.abstractions.DeviceRequirements;
import com.prinovo.sdk.sensor.AccelerometerSource;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class MotionStabilityMonitor extends DeviceRequirements implements SensorEventListener {

    public static final int STATE_MOVING = 0;
    public static final int STATE_STABLE = 1;

    // threshold = base + configured level * step
    private static final double THRESHOLD_BASE = 0.25;
    private static final double THRESHOLD_STEP = 0.025;

    /**
     * Written by the timer thread and read by the sensor callback thread; volatile so each thread
     * sees the other's updates.
     */
    volatile boolean stable = false;
    @Nullable
    private SessionStateListener listener;
    private final String tag = getClass().getName();
    @Nullable
    private AccelerometerSource sensorRegistration;
    private double threshold = 0.0f;
    /**
     * Magnitude of the previous sample. It starts at 0, so the first sample's delta is its full
     * magnitude, which at rest is about gravity and restarts the countdown.
     */
    private float lastMagnitude;
    private Timer stabilityTimer = new Timer();
    private TimerTask stabilityTask;
    private final long durationThreshold;

    public MotionStabilityMonitor(@NonNull Context context, @Nullable JSONObject config, @Nullable SessionStateListener listener) {

        if (null == config) {
            config = new JSONObject();
        }

        // Missing keys fall back to level 10 and 600 ms; the duration is the delay passed to
        // Timer.schedule.
        setThreshold(config.optInt("stabilityThreshold", 10));
        durationThreshold = config.optLong("stabilityDurationThreshold", 600);
        sensorRegistration = new AccelerometerSource(context);
        this.listener = listener;
    }

    private void resetStabilityTimer() {
        // Only a change from stable to moving is reported; further movement while already moving
        // just restarts the countdown.
        if (stable) {
            stable = false;
            notifySessionState(STATE_MOVING);
        }
        if (null != stabilityTask)
            stabilityTask.cancel();

        stabilityTask = new TimerTask() {
            @Override
            public void run() {
                stable = true;
                notifySessionState(STATE_STABLE);
                stabilityTimer.purge();
            }

        };

        // A cancelled Timer cannot schedule again, so each restart cancels the old one and builds
        // a new Timer for the new task.
        stabilityTimer.cancel();
        stabilityTimer = new Timer();
        stabilityTimer.schedule(stabilityTask, durationThreshold);
    }

    @Override
    protected String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    protected String[] getRequiredFeatures() {
        return new String[]{PackageManager.FEATURE_SENSOR_ACCELEROMETER};
    }

    @Override
    public void release() {
        requestPermissions();

        if(null != stabilityTimer) {
            stabilityTimer.cancel();
            stabilityTimer.purge();
        }
        if(null != stabilityTask)
            stabilityTask.cancel();

        listener = null;

        if(null != sensorRegistration)
            sensorRegistration.release();

        sensorRegistration = null;
    }

    /**
     * Must be called before release, which sets sensorRegistration to null; the result is whatever
     * AccelerometerSource.startListening returns.
     */
    public boolean startMonitoring() {
        return sensorRegistration.startListening(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        // calculate the vector magnitude
        float curKVMag = (float) Math.sqrt(x * x + y * y + z * z);

        // movement delta since the previous sample
        float delta = curKVMag - lastMagnitude;
        lastMagnitude = curKVMag;
        // significant movement restarts the stability countdown
        if (Math.abs(delta) > threshold) {
            resetStabilityTimer();
        }
    }

    private void notifySessionState(int stateMoving) {
        if (null != listener) listener.onSessionState(stateMoving);
    }
    private void setThreshold(int thr) {
        // With the default level 10 this gives 10 × 0.025 + 0.25 = 0.5, and level 0 gives 0.25.
        threshold = (double) thr * THRESHOLD_STEP + THRESHOLD_BASE;
    }

    @Override
    public void requestPermissions() {
        if (null != sensorRegistration) sensorRegistration.requestPermissions();
    }
}
