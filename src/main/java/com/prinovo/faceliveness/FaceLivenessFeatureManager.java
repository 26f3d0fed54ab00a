/*
 * Drives a camera-based passive face liveness session, either live through parseConfig or from a
 * gallery image through startSession, with optional screen recording. Callers first call
 * verifyFeatureRequirementsFulfilled so that the activity and the screen-capture permission result
 * are stored. parseConfig then checks them, starts the recorder and the detector, and forwards
 * detector results, frames and errors to eventHandler. validateLiveness wraps the superclass
 * validation with telemetry and backend submission. The shared recording flag ties parseConfig,
 * launch and the pause handler together, and destroy releases the recorder, the lifecycle observer
 * and the detector.
 */
package com.prinovo.faceliveness;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.prinovo.faceliveness.session.BaseLivenessDetector;
import com.prinovo.faceliveness.telemetry.PflTelemetry;
import com.prinovo.sdk.commons.JPEGRepresentation;
import com.prinovo.sdk.commons.MediaFiles;
import com.prinovo.sdk.core.Au10xCore;
import com.prinovo.sdk.core.BackendBridge;
import com.prinovo.sdk.core.FeatureValidationResult;
import com.prinovo.sdk.core.comm.SessionCallback;
import com.prinovo.sdk.errors.SdkError;
import com.prinovo.sdk.logging.AdjustmentType;
import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.logging.LogEntry;
import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.ExtendedSessionError;
import com.prinovo.sdk.protocol.FeatureResultListener;
import com.prinovo.sdk.protocol.FeatureSessionError;
import com.prinovo.sdk.protocol.FeatureSessionResult;
import com.prinovo.sdk.protocol.SessionListener;
import com.prinovo.sdk.service.OnFeatureRequirementsFulfilled;
import com.prinovo.sdk.service.RecordingController;
import com.prinovo.sdk.service.RecordingListener;
import com.prinovo.sdk.service.ScreenCapturePermissionFragment;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.io.File;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs passive face liveness detection with the device camera, optionally recording the session
 * screen when the configuration asks for it.
 * <p>
 * The manager observes the owner's lifecycle and stops recording and capturing when paused.
 **/
public class FaceLivenessFeatureManager extends LivenessSessionBase implements LifecycleObserver {
    /**
     * Tag under which requestPermissions adds the headless screen-capture permission fragment.
     */
    private static final String PERMISSION_FRAGMENT_TAG = "LivenessRecordingPermissionFragment";
    /**
     * Detector built by createCamera and set to null by destroy; the methods that use it without a
     * null check throw NullPointerException after that.
     */
    protected BaseLivenessDetector camera;
    /**
     * Held weakly, so get() returns null once the activity has been collected.
     */
    WeakReference<FragmentActivity> pendingActivity;
    private final RecordingController recorder;
    private OnFeatureRequirementsFulfilled requirementsListener;
    /**
     * Result code of the last permission request. It starts at 0, which is
     * Activity.RESULT_CANCELED, so parseConfig will not record until a RESULT_OK arrives.
     */
    private int activityResultCode = 0;
    /**
     * True from a successful start in parseConfig until launch runs; the pause handler reads it to
     * decide whether to report an interruption.
     */
    private boolean recording = false;
    private boolean faceToFace = false;
    private boolean selfieOnly = false;
    /**
     * Frame delay in seconds; parseConfig multiplies it by 1000, so 2 becomes 2000 ms.
     */
    private int pflDelaySecs = 0;
    private boolean showIntroScreen = true;
    private Lifecycle lifecycle;

    /**
     * Constructs a new instance of `FaceLivenessFeatureManager`.
     * <p>
     * This constructor initializes the MLKit context and integrates the lifecycle observation
     * and camera-based passive liveness detection using `BaseLivenessDetector`.
     *
     * @param context        The application or activity context.
     * @param lifecycleOwner The lifecycle owner used for observing lifecycle events.
     */
    public FaceLivenessFeatureManager(final Context context, final LifecycleOwner lifecycleOwner) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        if (lifecycleOwner == null) {
            throw new IllegalArgumentException("LifecycleOwner cannot be null");
        }
        MlKitContext.initializeIfNeeded(context);
        this.lifecycle = lifecycleOwner.getLifecycle();
        // Once registered, the pause handler fires for this owner until destroy removes the
        // observer.
        this.lifecycle.addObserver(this);
        // createCamera is an overridable hook, and it runs inside this constructor before any
        // subclass field initialisers.
        camera = createCamera(context, lifecycleOwner);
        // Recorder events only drive the detector's recording notifications and logging; recording
        // errors are logged and never reach eventHandler.
        this.recorder = new RecordingController(context, new RecordingListener() {
            @Override
            public void onRecordingError(int error, String description) {
                LogEntry activityError = new LogEntry("Liveness Recording Error", description, AdjustmentType.ERROR);
                ErrorLogger.log(activityError);
            }

            @Override
            public void onRecordingStarted() {
                camera.notifyRecordingStarted();
                ErrorLogger.log("Liveness recording started");
            }

            @Override
            public void onRecordingStopped() {
                camera.notifyRecordingEnded();
                ErrorLogger.log("Liveness recording ended");
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onLifecyclePause() {
        // Only a running capture is reported and reset, but launch below runs on every pause, so
        // the recorder and detector are stopped even when nothing was recording.
        boolean wasRecording = this.recording;
        if (wasRecording) {
            SessionListener handler = this.eventHandler;
            // 12: the user interrupted the session
            if (handler != null)
                handler.onFrame(new FaceLivenessUpdate(12, FaceLivenessUpdate.getUpdateName(12)));
            resetCapture();
        }
        launch();
    }

    /**
     * Clears the prevent-auto-capture flag and resumes the detector.
     */
    @Override
    public void throwNotSupported() {
        // Undoes preventAutoCapture(true) and resumes the detector; after destroy it does nothing.
        if (camera != null) {
            camera.setSuspended(false);
            camera.resume();
        }
    }

    /**
     * Determines if the current liveness session can be retried based on retry limits.
     *
     * @return `true` if the session can be retried, `false` otherwise.
     */
    public boolean canRetry() {
        // A missing session id means no retry. For example, with maxRetries 3 a count of 2 gives
        // true and a count of 3 gives false.
        return this.sessionId != null && RetryCounter.getCount(this.sessionId) < super.maxRetries;
    }

    /**
     * Checks the availability of the passive face liveness (PFL) feature.
     *
     * This method determines whether PFL is available based on the presence of a supported camera.
     *
     * @param context The Android context used for runtime feature checks.
     * @return A `FeatureValidationResult` indicating whether PFL is available and listing any unavailable requirements.
     */
    @Override
    public FeatureValidationResult checkFeatureAvailability(final Context context) {
        // Availability needs a detector instance, so after destroy this reports unavailable. The
        // list of unavailable requirements is taken from getUnavailableFeatures either way.
        return new FeatureValidationResult(camera != null && camera.isAvailable(), getUnavailableFeatures(context));
    }

    @Override
    public void destroy() {
        // The recorder is stopped before it is released, and the observer is removed before the
        // detector is dropped, so no later pause event reaches this object.
        super.destroy();
        if (recorder != null) {
            recorder.stop();
            recorder.release();
        }
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
        if (camera != null)
            camera.stop();
        camera = null;
        if (pendingActivity != null)
            pendingActivity.clear();
    }

    /**
     * Returns whether the liveness detector is available.
     */
    @Override
    @Deprecated
    public boolean isAvailable() {
        // There is no null check here, so calling this after destroy throws NullPointerException.
        return camera.isAvailable();
    }

    /**
     * Returns liveness session mode - face2face /  photo
     */
    public boolean isF2F() {
        return faceToFace;
    }

    public boolean isShowIntroScreen() {
        return showIntroScreen;
    }

    /**
     * Is the PFL in "Selfie Only" mode.
     **/
    public boolean isSelfieOnly() {
        return selfieOnly;
    }

    /**
     * Saves the current state of the liveness feature.
     *
     * @return A `Bundle` containing the session state.
     */
    @Override
    public Bundle saveState() {
        // The keys written here must match the ones read in restoreState; the superclass bundle is
        // extended, not replaced.
        Bundle b = super.saveState();
        b.putBoolean("f2f", this.faceToFace);
        b.putBoolean("selfieOnly", this.selfieOnly);
        b.putInt("delayPfl", this.pflDelaySecs);
        b.putBoolean("showIntroScreen", showIntroScreen);
        return b;
    }

    public void preventAutoCapture(boolean enabled) {
        // Passes the flag straight to the detector; throwNotSupported sets it back to false and
        // also resumes.
        camera.setSuspended(enabled);
    }

    public void setF2F(boolean f2f) {
        this.faceToFace = f2f;
    }

    /**
     * Sets the "Selfie Only" mode.
     *
     * @param selfieOnly true to enable "Selfie Only" mode.
     **/
    public void setIsSelfieOnly(boolean selfieOnly) {
        this.selfieOnly = selfieOnly;
    }

    public void setPflDelaySecs(int seconds) {
        this.pflDelaySecs = seconds;
    }

    public void setShowIntroScreen(boolean showIntroScreen) {
        this.showIntroScreen = showIntroScreen;
    }

    /**
     * Validates the liveness result.
     * <p>
     * The outcome is delivered to the callback as onSuccess(), onFail() or onError().
     * When the core is offline, onError() is called right away.
     *
     * @param result   The liveness result to validate.
     * @param listener The callback receiving the outcome, see {@link LivenessCallback}.
     **/
    @Override
    public void validateLiveness(FaceLivenessResult result, LivenessCallback listener) {
        // No telemetry is recorded and nothing is submitted to the backend in this case.
        if (Au10xCore.isOffline()) {
            FeatureSessionError error = new FeatureSessionError(SdkError.CORE_IS_OFFLINE);
            error.setType(this.getFeatureName());
            listener.onError(error);
            return;
        }
        // The result submitted to the backend is always the one passed in here, not the one handed
        // back to the wrapped callback.
        final FaceLivenessResult r = result;
        super.validateLiveness(result, new LivenessCallback() {
            @Override
            public void onError(FeatureSessionError error) {
                PflTelemetry.INSTANCE.trackLivenessResult(false);
                // A failure is submitted only once retries are used up, so a retryable attempt
                // sends nothing. For example, with maxRetries 3 and a count of 1, nothing is sent.
                if (!canRetry())
                    BackendBridge.getInstance().submitPfl(r, faceToFace);
                listener.onError(error);
            }

            @Override
            public void onFail(FaceLivenessResult faceLivenessResult) {
                PflTelemetry.INSTANCE.trackLivenessResult(false);
                if (!canRetry())
                    BackendBridge.getInstance().submitPfl(r, faceToFace);
                listener.onFail(faceLivenessResult);
            }

            @Override
            public void onSuccess(FaceLivenessResult faceLivenessResult) {
                PflTelemetry.INSTANCE.trackLivenessResult(true);
                // Success is submitted unconditionally, and launch then stops the recorder and
                // detector after the caller has been notified.
                BackendBridge.getInstance().submitPfl(r, faceToFace);
                listener.onSuccess(faceLivenessResult);
                launch();
            }
        });
    }

    /**
     * Requests the screen recording permission when recording is required;
     * otherwise reports the requirements as fulfilled right away.
     */
    public void verifyFeatureRequirementsFulfilled(final FragmentActivity activity,
                                                   final OnFeatureRequirementsFulfilled listener) {
        // Both stored values are read by parseConfig, which calls back into this method when the
        // permission was not granted.
        requirementsListener = listener;
        // The activity is kept weakly for parseConfig(). With recording on, the listener is called
        // later by the permission result; without it, the listener gets true at once.
        pendingActivity = new WeakReference<>(activity);
        if (shouldRecord) {
            requestPermissions(activity, listener);
        } else {
            listener.onFeatureRequirementsFulfilledListener(true);
        }
    }

    @Override
    public String getFeatureName() {
        return "passiveFaceLiveness";
    }

    @Override
    public String getFeatureType() {
        // Returns "ff1" in face-to-face mode and "photo" otherwise.
        if (isF2F())
            return "ff1";
        return "photo";
    }

    @Override
    public String getFeatureDescription() {
        return "3.8.1";
    }

    @Override
    protected void parseConfig() throws JSONException {
        // loadConfig runs first because the recorder is enabled from shouldRecord on the next
        // line.
        this.loadConfig();
        this.recorder.setEnabled(this.shouldRecord);
        if (this.shouldRecord) {
            // Recording cannot be set up without a prior verifyFeatureRequirementsFulfilled call,
            // so the session is abandoned with SCREEN_RECORDING_FAILED.
            if (pendingActivity == null || requirementsListener == null) {
                if (eventHandler != null) {
                    ExtendedSessionError error = new ExtendedSessionError(SdkError.SCREEN_RECORDING_FAILED);
                    error.setType(this.getFeatureName());
                    eventHandler.onError(error);
                }
                return;
            }
            // Any code other than RESULT_OK, including the initial 0, triggers a fresh permission
            // request instead of a start, so the detector is not started on this call.
            if (activityResultCode != Activity.RESULT_OK) {
                verifyFeatureRequirementsFulfilled(pendingActivity.get(), requirementsListener);
                return;
            }
        }
        // Start order: BackendBridge.stopPfl, then the recorder, the flag, the frame delay and the
        // detector. An exception at any step stops the recorder and is rethrown unchecked.
        try {
            BackendBridge.getInstance().stopPfl(this.faceToFace);
            this.recorder.start();
            this.recording = true;
            camera.setEnableFramesDelayMs(this.pflDelaySecs * 1000);
            camera.start(config, new FeatureResultListener() {
                @Override
                public void onResult(FeatureSessionResult result) {
                    // The recorder is stopped before its file path is read. The path is stored
                    // under videoUri, which FaceLivenessResult.getSessionRecordingURI reads.
                    recorder.stop();
                    if (shouldRecord)
                        result.addToSessionData("videoUri", recorder.getRecordingFilePath());
                    if (eventHandler != null) {
                        eventHandler.onResult(result, true);
                    }
                }

                @Override
                public void onFrame(Au10Update update) {
                    if (eventHandler != null) {
                        eventHandler.onFrame(update);
                    }
                }

                @Override
                public void onError(ExtendedSessionError exception) {
                    // Only errors with severity "Error" stop the recording; errors of other
                    // severities are forwarded while recording continues.
                    if ("Error".equals(exception.getSeverity())) {
                        recorder.stop();
                    }
                    if (eventHandler != null) {
                        exception.setType(getFeatureName());
                        eventHandler.onError(exception);
                    }
                }
            }, container);
        } catch (Exception e) {
            recorder.stop();
            throw new RuntimeException(e);
        }
    }

    @Override
    public void launch() {
        // Clearing the flag first means a later pause reports no interruption for this capture.
        this.recording = false;
        if (recorder != null) {
            recorder.stop();
        }
        if (camera != null)
            camera.stop();
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    public void resetCapture() {
        // The detector is reset before launch stops it.
        camera.reset();
        launch();
    }

    public void setSnapCallback(SnapCallback callback) {
        camera.setSnapCallback(callback);
    }

    protected BaseLivenessDetector createCamera(Context context, LifecycleOwner lifecycleOwner) {
        return new BaseLivenessDetector(context, lifecycleOwner);
    }

    private void requestPermissions(FragmentActivity activity, OnFeatureRequirementsFulfilled listener) {
        // A headless fragment carries the screen-capture request. It is committed before attach
        // wires up the result callback.
        ScreenCapturePermissionFragment permissionRequester = new ScreenCapturePermissionFragment();
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(permissionRequester, PERMISSION_FRAGMENT_TAG);
        transaction.commit();
        permissionRequester.attach(activity, (resultCode, data) -> {
            handlePermissionResult(listener, fm, permissionRequester, resultCode, data);
        });
    }

    private void handlePermissionResult(
            final OnFeatureRequirementsFulfilled listener,
            final FragmentManager fm,
            final ScreenCapturePermissionFragment permissionRequester,
            int resultCode, Intent data) {
        // The result is stored before the listener runs, so a parseConfig triggered from the
        // listener sees the new code. The fragment is removed afterwards.
        storeActivityResult(data, resultCode);
        listener.onFeatureRequirementsFulfilledListener(resultCode == Activity.RESULT_OK);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(permissionRequester);
        transaction.commit();
    }

    /**
     * Stores the activity result for screen recording permission
     * and passes it to the recorder.
     *
     * @param data            The Intent containing recording permission data.
     * @param activityResultCode The result code indicating the permission status.
     */
    private void storeActivityResult(final Intent data, final int activityResultCode) {
        this.activityResultCode = activityResultCode;
        // The recorder receives the projection data even when the request was refused.
        recorder.setProjectionData(data, activityResultCode);
    }

    @Override
    public void startSession(final Context context,
                             final JSONObject config,
                             final Uri imageUri,
                             final SessionCallback callback) {
        // Decode
        Au10Update update;
        {
            // A null bitmap ends the call with FAILED_TO_RETRIEVE_ASSET_FROM_GALLERY, delivered on
            // the calling thread before the live detector is touched.
            Bitmap bitmap = MediaFiles.loadBitmapOriented(context, imageUri);
            if(bitmap==null) {
                FeatureSessionError error = new FeatureSessionError(SdkError.FAILED_TO_RETRIEVE_ASSET_FROM_GALLERY);
                error.setType(this.getFeatureName());
                callback.onSessionError(error);
                return;
            }
            update = new Au10Update(bitmap);
        }
        // The live detector is stopped before the single image is processed.
        this.camera.stop();
        this.camera.processSnapshot(update, config, new FeatureResultListener() {
            @Override
            public void onResult(FeatureSessionResult result) {
                // Each detector callback is posted to the main looper, so the caller's
                // SessionCallback runs on the main thread.
                Handler postman = new Handler(Looper.getMainLooper());
                postman.post(() -> saveImageAndDeliver(result, context, imageUri, callback));
            }

            /** To be executed on main-thread. */
            private static void saveImageAndDeliver(FeatureSessionResult result,
                                       Context context,
                                       Uri imageUri,
                                       SessionCallback callback) {
                // Post-process:
                {
                    Bitmap bitmap = result.getFrameData().getBitmap();
                    // The file name is the current epoch milliseconds plus ".jpg", written into
                    // the SDK cache directory. EXIF data from the source image is then copied
                    // using the saved bitmap's size.
                    String filename = System.currentTimeMillis() + ".jpg";
                    String path = MediaFiles.saveAsJpeg(bitmap, MediaFiles.getAu10CacheDir(context), filename);
                    MediaFiles.copyExifAttributes(new File(path), MediaFiles.openExif(context, imageUri), new Size(bitmap.getWidth(), bitmap.getHeight()));
                    // The result carries the saved JPEG path before it is delivered.
                    result.setImageRepresentation(new JPEGRepresentation(path));
                }
                callback.onSessionResult(result);
            }

            /** To be executed on main-thread. */
            private static void deliverUpdate(SessionCallback callback, Au10Update update) {
                callback.onSessionUpdate(update);
            }

            @Override
            public void onFrame(Au10Update update) {
                Handler postman = new Handler(Looper.getMainLooper());
                postman.post(() -> deliverUpdate(callback, update));
            }

            /** To be executed on main-thread. */
            private static void deliverError(SessionCallback callback, ExtendedSessionError error) {
                callback.onSessionError(error);
            }

            @Override
            public void onError(ExtendedSessionError exception) {
                exception.setType(getFeatureName());
                Handler postman = new Handler(Looper.getMainLooper());
                postman.post(() -> deliverError(callback, exception));
            }
        });
    }

    @Override
    public void restoreState(Bundle b) {
        // Defaults apply when a key is absent: false, false, 0, and the current intro-screen
        // setting.
        super.restoreState(b);
        this.faceToFace = b.getBoolean("f2f", false);
        this.selfieOnly = b.getBoolean("selfieOnly", false);
        this.pflDelaySecs = b.getInt("delayPfl", 0);
        this.showIntroScreen = b.getBoolean("showIntroScreen", this.showIntroScreen);
    }
}
