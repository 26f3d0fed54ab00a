/*
 * Streams accelerometer readings to a caller's listener on a dedicated background thread and tears
 * that registration down again. The constructor only looks up the sensor service. startListening
 * starts the thread and registers the listener at normal delay, and release unregisters it, stops
 * the thread and clears every reference.
 */
package com.prinovo.sdk.sensor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;

import com.prinovo.sdk.abstractions.DeviceRequirements;
import com.prinovo.sdk.logging.ErrorLogger;

public class AccelerometerSource extends DeviceRequirements {
    /**
     * Created unstarted in the constructor and started in startListening, so that method works
     * once per instance, since a thread cannot be started twice.
     */
    private final HandlerThread handlerThread;
    private       SensorManager sensorManager;
    private       Sensor        accelerometer;
    private       SensorEventListener listener;

    public AccelerometerSource(Context context) {
        sensorManager = (SensorManager) context.getSystemService(
                Context.SENSOR_SERVICE);
        handlerThread = new HandlerThread("AccelerometerSource");
    }

    public boolean startListening(SensorEventListener listener) {
        handlerThread.start();
        this.listener = listener;
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Returns false when registration fails, e.g. when the device has no accelerometer and
        // getDefaultSensor returns null.
        return sensorManager.registerListener(this.listener, accelerometer,
                SensorManager.SENSOR_DELAY_NORMAL,
                new Handler(handlerThread.getLooper()));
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
        // After this the instance cannot be restarted: the manager is null and the thread has
        // quit.
        handlerThread.quit();
        sensorManager = null;
        accelerometer = null;
        listener = null;
    }

    @Override
    public void requestPermissions() {
        try {
            // Unregisters and drops only the listener; the thread keeps running, though
            // startListening cannot reuse it because starting the thread again throws.
            sensorManager.unregisterListener(listener);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        listener = null;
    }
}
