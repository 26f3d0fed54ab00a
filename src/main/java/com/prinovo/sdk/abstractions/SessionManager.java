/*
 * Base for feature session managers, which report frames, failures and a final result to a
 * FeatureResultListener. A one-shot java.util.Timer ends a session with a FLOW_SESSION_TIMEOUT
 * error unless completeSession cancels it first. startConfiguredTimeout or startTimer arms the
 * timer, and cancelTimer disarms it. The timer task and completeSession both lock on the manager
 * instance, so the result and the timeout handler never run at the same time. The dispatch methods
 * do nothing while listener is null.
 */
package com.prinovo.sdk.abstractions;

import android.view.ViewGroup;

import com.prinovo.sdk.core.Au10xCore;
import com.prinovo.sdk.core.ConfigManager;
import com.prinovo.sdk.errors.SdkError;
import com.prinovo.sdk.logging.AnalyticsLogger;
import com.prinovo.sdk.logging.Environment;
import com.prinovo.sdk.logging.LogEntry;
import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.ExtendedSessionError;
import com.prinovo.sdk.protocol.FeatureResultListener;
import com.prinovo.sdk.protocol.FeatureSessionResult;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Base class of the feature session managers, dispatching results to the
 * listener and ending the session when its timeout passes.
 */

public abstract class SessionManager {

    protected boolean active;
    protected FeatureResultListener listener;
    /**
     * Default timeout in milliseconds: 60 * 1000 = 60000, or one minute.
     */
    protected final long timeoutMillis = 60 * 1000;
    /**
     * A cancelled Timer cannot schedule again, so these fields are nulled on cancel and a new
     * Timer is created for each start.
     */
    private Timer timer;
    private TimerTask timerTask;

    protected abstract Environment.LogCategory getEventType();

    /**
     * Runs on the timer thread while holding the manager's lock. It reports the timeout error if a
     * listener is set, then always calls reset().
     */
    protected void onTimeout2(){
        if(listener != null){
            final ExtendedSessionError error = new ExtendedSessionError(SdkError.FLOW_SESSION_TIMEOUT);
            if(listener != null) listener.onError(error);
        }
        reset();
    }

    public String getManagerName(){
        return "sessionManager";
    }

    public abstract void start(JSONObject ocs, FeatureResultListener listener, ViewGroup container);
    public abstract void stop();
    public abstract void reset();
    public abstract boolean isAvailable();


    protected final void dispatchFailure(ExtendedSessionError fail){
        if(listener != null && listener != null) listener.onError(fail);
    }

    protected final void dispatchUpdate(Au10Update frame){
        if(listener != null && listener != null) listener.onFrame(frame);
    }

    /**
     * Reads the "sdk" object from the global config. {"sdk":{"cameraTimeoutDuration":30000}} arms
     * 30000 ms. {"sdk":{}} or a config with no "sdk" object falls back to 60000 ms.
     */
    protected final void startConfiguredTimeout() {

        JSONObject timeoutConfig;

        if ((timeoutConfig = ConfigManager.INSTANCE.getConfig().optJSONObject("sdk")) != null) {
            startTimer(timeoutConfig.optLong("cameraTimeoutDuration", timeoutMillis));
        } else {
            startTimer(timeoutMillis);
        }
    }

    /**
     * Cancels the pending task, then cancels and purges the timer thread. Both fields are nulled
     * so that a later startTimer starts fresh.
     */
    protected final void cancelTimer() {
        if (timerTask != null) {
            if (timerTask != null) timerTask.cancel();
            timerTask = null;
        }

        if (timer != null) {

            if (timer != null) timer.cancel();
            if (timer != null) timer.purge();
            timer = null;
        }
    }

    /**
     * Cancels the timer under the lock before delivering the result, so a timeout task that runs
     * afterwards finds its task replaced and returns.
     */
    protected final void completeSession(FeatureSessionResult result) {
        synchronized (this) {
            // The timer is cancelled before the result is delivered, so a timeout that fires at
            // the same moment cannot report an error after the result.
            cancelTimer();
            if(listener != null && listener != null) listener.onResult(result);
        }
    }

    /**
     * Replaces any running timer. Timer.schedule throws IllegalArgumentException for a negative
     * delay, which can come from a negative configured duration.
     */
    protected final void startTimer(long millis) {
        cancelTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                synchronized (SessionManager.this) {
                    // A task that started running after cancelTimer or a later startTimer no
                    // longer matches timerTask, so it returns without reporting a timeout.
                    if (timerTask != this) return;
                    onTimeout2();
                }
            }
        };

        if (timer != null) timer.schedule(timerTask, millis);
    }

    /**
     * The isError flag decides whether method is recorded as the error's origin or as the called
     * method.
     */
    protected final void logEvent(String id, String name, String method, boolean isError) {
        LogEntry logEntry = AnalyticsLogger.createEntry("", id, "", getEventType(), name, isError);
        if (isError) {
            logEntry.setErrorOriginMethodName(method);
        } else {
            logEntry.setCalledMethodName(method);
        }

        AnalyticsLogger.submit(logEntry);
    }

    protected final boolean checkAttached(ViewGroup container){
        // A null display means the container is not attached to a window. The session is failed
        // and stopped, and false tells the caller to abort its start.
        if (container == null || container.getDisplay() == null) {
            dispatchFailure(new ExtendedSessionError(SdkError.VIEW_NOT_ATTACHED_TO_WINDOW));
            Au10xCore.getInstance(null).stopSession();
            return false;
        }
        return true;
    }

}
