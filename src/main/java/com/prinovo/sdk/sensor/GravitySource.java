/*
 * Delivers gravity sensor readings to a caller's listener and removes that registration when
 * asked. It has no thread of its own, so events arrive on the looper of whichever thread calls
 * startListening. release unregisters the listener and clears every reference.
 */
package com.prinovo.sdk.sensor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import com.prinovo.sdk.abstractions.DeviceRequirements;
import com.prinovo.sdk.logging.ErrorLogger;

public class GravitySource extends DeviceRequirements {
    private SensorManager       sensorManager;
    private Sensor              gravity;
    private SensorEventListener listener;

    public GravitySource(Context context) {
        sensorManager = (SensorManager) context.getSystemService(
                Context.SENSOR_SERVICE);
    }

    public boolean startListening(SensorEventListener listener) {
        this.listener = listener;
        gravity = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        // new Handler() binds to the calling thread's looper and throws if that thread has none.
        sensorManager.registerListener(this.listener, gravity,
                SensorManager.SENSOR_DELAY_NORMAL,
                new Handler());
        // The result shows only whether a gravity sensor exists, not whether registration
        // succeeded.
        return sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) != null;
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
        try {
            sensorManager.unregisterListener(listener);
        } catch (Throwable t) {
            ErrorLogger.log(t);
        }
        // With the manager cleared, calling startListening or requestPermissions after release
        // throws NullPointerException.
        sensorManager = null;
        gravity = null;
        listener = null;
    }

    @Override
    public void requestPermissions() {
        try {
            // Unregisters and drops the listener but keeps the sensor manager, so startListening
            // can be called again afterwards.
            sensorManager.unregisterListener(listener);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        listener = null;
    }
}
