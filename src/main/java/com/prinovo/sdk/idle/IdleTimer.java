/*
 * Schedules a one-shot callback on a java.util.Timer. start creates the timer and queues a task
 * that calls the listener's onTimeout on the timer's own thread once the given number of
 * milliseconds has passed. release cancels the task and the timer and drops the listener, so a
 * task that still fires after release finds no listener and does nothing.
 */
package com.prinovo.sdk.idle;

import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import com.prinovo.sdk.abstractions.DeviceRequirements;

import java.util.Timer;
import java.util.TimerTask;

public class IdleTimer extends DeviceRequirements {

    private final String tag = getClass().getName();
    private TimerTask timeoutTask;
    @Nullable
    private TimeoutListener listener;
    private Timer timer;

    public IdleTimer(@Nullable TimeoutListener listener) {
        this.listener = listener;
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
        if (null != timeoutTask) {
            timeoutTask.cancel();
        }

        timeoutTask = null;
        this.listener = null;

        if (null != timer) {
            timer.cancel();
            timer.purge();
        }

        timer = null;
    }

    private void scheduleTimeout(long UITimer) {
        timeoutTask = new TimerTask() {
            @Override
            public void run() {
                // Reads the listener once, so the null check and the call use the same reference
                // even if release clears the field in between.
                TimeoutListener current = listener;
                if (null != current) current.onTimeout();
            }
        };

        // Needs the Timer that start creates just before calling this method.
        timer.schedule(timeoutTask, UITimer);
    }

    public void start(long timeOutMs) {
        timer = new Timer();
        scheduleTimeout(timeOutMs);
    }

    @Override
    public void requestPermissions() {
        if(null != timeoutTask) timeoutTask.cancel();
    }
}
