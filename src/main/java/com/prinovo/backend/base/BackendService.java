/*
 * Base for backend services that check a request before sending it, run the send work on an
 * executor, and hand results back to a BackendCallback on the Android main thread. A subclass's
 * send normally calls validateRequest first and then submitTask; setExecutor must have been called
 * before submitTask or shutdown. Futures from submitTask are kept in pendingTasks so
 * cancelPendingTasks and shutdown can interrupt them. Requirement outcomes and backend responses
 * are also written to the analytics log.
 */
package com.prinovo.backend.base;

import android.os.Handler;
import android.os.Looper;

import com.prinovo.backend.BackendCallback;
import com.prinovo.backend.RequestIdParser;
import com.prinovo.sdk.core.Au10xCore;
import com.prinovo.sdk.errors.SdkError;
import com.prinovo.sdk.logging.AnalyticsLogger;
import com.prinovo.sdk.logging.Environment;
import com.prinovo.sdk.protocol.FeatureSessionError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public abstract class BackendService {
    protected RequestPayloadBuilder listener;
    protected RequestIdParser dataSource;
    private ExecutorService executor;
    /**
     * Holds each submitted task's Future until a later submitTask prunes it once finished;
     * cancelPendingTasks cancels entries but does not remove them.
     */
    protected final ArrayList<Future<?>> pendingTasks = new ArrayList<>();

    public void setListener(RequestPayloadBuilder requestPayloadBuilder) {
        this.listener = requestPayloadBuilder;
    }

    /**
     * Returns true only when callback and factory are non-null, the factory meets its minimum
     * requirement and the SDK is prepared; a null callback returns false with no report at all.
     */
    protected boolean validateRequest(BaseRequestFactory factory, BackendCallback callback) {
        if (callback == null) return false;

        if (factory == null) {
            // A null factory posts this error and returns false without the SDK-prepared check.
            postErrorMessage(callback, "requirements not met");
            return false;
        } else if (!factory.hasMinimumRequirement()) {
            // Each required data type code is mapped to its missing-data error and sent straight
            // to callback.onError on the calling thread, once per list entry; for example required
            // types [1, 3] give two calls, MISSING_ID_DOC_FRONT_DATA then MISSING_PFL_DATA, each
            // with the message requirements not met.
            FeatureSessionError error = null;
            Iterator<Integer> t = factory.getRequiredDataTypes().iterator();
            while (t.hasNext()) {
                switch (t.next()) {
                    case 1:
                        error = new FeatureSessionError(SdkError.MISSING_ID_DOC_FRONT_DATA);
                        break;
                    case 2:
                        error = new FeatureSessionError(SdkError.MISSING_ID_DOC_BACK_DATA);
                        break;
                    case 3:
                        error = new FeatureSessionError(SdkError.MISSING_PFL_DATA);
                        break;
                    case 4:
                        error = new FeatureSessionError(SdkError.MISSING_PASSPORT_DATA);
                        break;
                    case 5:
                        error = new FeatureSessionError(SdkError.MISSING_POA_DATA);
                        break;
                    case 9:
                        error = new FeatureSessionError(SdkError.MISSING_ID_DATA_DATA);
                        break;
                    case 10:
                        error = new FeatureSessionError(SdkError.MISSING_VC_DATA);
                        break;
                    case 8:
                        error = new FeatureSessionError(SdkError.MISSING_AFL_DATA);
                        break;
                    case 7:
                        error = new FeatureSessionError(SdkError.MISSING_IMAGE_FOR_COMPARE_DATA);
                        break;
                    case 6:
                        error = new FeatureSessionError(SdkError.MISSING_PERSONAL_DETAILS_DATA);
                        break;
                    default:
                        break;
                }
                if (error != null) error.setErrorMessage("requirements not met");
                callback.onError(error);
            }
            logRequirements(false);
            return false;
        }
        // The met entry is logged before the SDK check, so an unprepared SDK still logs
        // requirements met and then reports SDK not prepared.
        logRequirements(true);
        if (!Au10xCore.isPrepared()) {
            postErrorMessage(callback, "SDK not prepared");
            return false;
        }
        return true;
    }

    /**
     * Interrupts tracked tasks first, then stops the executor with shutdownNow, which also drops
     * queued work; after this the executor rejects any further submitTask.
     */
    public void shutdown() {
        cancelPendingTasks();
        executor.shutdownNow();
    }

    public void setDataSource(RequestIdParser requestIdParser) {
        this.dataSource = requestIdParser;
    }

    public void setExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public abstract void send(BaseRequestFactory request, BackendCallback callback);


    /**
     * Finished futures are removed from pendingTasks before each new task is added.
     */
    protected void submitTask(Runnable task) {
        Iterator<Future<?>> it = pendingTasks.iterator();
        while (it.hasNext()) {
            if (it.next().isDone()) it.remove();
        }
        // The Future is recorded so cancelPendingTasks can interrupt this task later.
        Future<?> f = executor.submit(task);
        pendingTasks.add(f);
    }

    protected void postSuccess(BackendCallback callback, String requestId) {
        if (callback != null) {
            // A Handler on the main looper makes the callback run on the Android main thread
            // whatever thread calls this; a null callback is silently dropped, as in the two
            // methods below.
            Handler mainLooper = new Handler(Looper.getMainLooper());
            mainLooper.post(() -> notifySuccess(callback, requestId));
        }
    }

    protected void postError(BackendCallback callback, FeatureSessionError error) {
        if (callback != null) {
            Handler mainLooper = new Handler(Looper.getMainLooper());
            mainLooper.post(() -> notifyError(callback, error));
        }
    }

    protected void postErrorMessage(BackendCallback callback, String errorMsg) {
        if (callback != null) {
            Handler mainLooper = new Handler(Looper.getMainLooper());
            mainLooper.post(() -> notifyErrorMessage(callback, errorMsg));
        }
    }

    protected void logRequirements(boolean meetsRequirements) {

        // The value field is the boolean as text, true or false.
        AnalyticsLogger.submit(AnalyticsLogger.createEntry("backend", "requirements met", meetsRequirements + "",
                Environment.LogCategory.BACKEND, "Requirements " + (meetsRequirements ? "are met" : "not met"), false));
    }

    protected void logResponse(String response, boolean isStartResponse) {
        AnalyticsLogger.submit(AnalyticsLogger.createEntry("backend", "response", response,
                Environment.LogCategory.BACKEND, "backend response: " + response, isStartResponse));
    }

    public void cancelPendingTasks() {
        for (Future<?> future : pendingTasks) {
            // Already cancelled futures are skipped; cancel(true) interrupts a running task and
            // has no effect on one that completed normally.
            if (future.isDone() && future.isCancelled()) continue;
            future.cancel(true);
        }
    }

    /**
     * Runs on the main thread through the Handler posts above.
     */
    private static void notifySuccess(BackendCallback callback, String requestId) {
        callback.onSuccess(requestId);
    }

    private static void notifyError(BackendCallback callback, FeatureSessionError errorMsg) {
        callback.onError(errorMsg);
    }

    private static void notifyErrorMessage(BackendCallback callback, String errorMsg) {
        callback.onError(new FeatureSessionError(errorMsg));
    }
}
