/*
 * Adds a proof-of-address capture feature to the feature manager framework around a single
 * PoaSession created in the constructor. parseConfig stops backend POA work, then starts a live
 * session whose results get the uploadOnly flag, go to eventHandler and are submitted to the
 * backend. startSession processes one gallery image: it loads the bitmap, resets the session and
 * saves a JPEG copy with Exif data, then either returns an offline result at once or runs a stream
 * session whose callbacks are posted to the main thread. uploadOnly and showIntroScreen survive
 * saveState and restoreState; destroy stops the session and clears the field.
 */
package com.prinovo.poa;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import androidx.lifecycle.LifecycleOwner;

import com.prinovo.poa.session.PoaSession;
import com.prinovo.sdk.abstractions.FeatureManager;
import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.logging.LogEntry;
import com.prinovo.sdk.logging.AdjustmentType;
import com.prinovo.sdk.commons.DeviceCapability;
import com.prinovo.sdk.commons.JPEGRepresentation;
import com.prinovo.sdk.commons.MediaFiles;
import com.prinovo.sdk.core.Au10xCore;
import com.prinovo.sdk.core.BackendBridge;
import com.prinovo.sdk.core.FeatureValidationResult;
import com.prinovo.sdk.core.comm.SessionCallback;
import com.prinovo.sdk.errors.SdkError;
import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.ExtendedSessionError;
import com.prinovo.sdk.protocol.FeatureResultListener;
import com.prinovo.sdk.protocol.FeatureSessionError;
import com.prinovo.sdk.protocol.FeatureSessionResult;

import java.io.File;

import org.json.JSONObject;

/**
 * Entry point for Proof Of Address launch and handling
 *
 */
public class PoaFeatureManager extends FeatureManager {

    /**
     * Set to null by destroy; launch, throwNotSupported, checkFeatureAvailability and destroy
     * check for that before use.
     */
    private PoaSession sessionManager;
    private boolean uploadOnly = false;
    private boolean showIntroScreen = true;


    public PoaFeatureManager(Context context, LifecycleOwner lifecycleOwner) {
        super();

        // A null context is rejected before the session is built; lifecycleOwner is passed on
        // unchecked.
        if (context == null)
            throw new IllegalArgumentException("Context cannot be null");

        sessionManager = new PoaSession(context, lifecycleOwner);
    }

    /**
     * Releases the session's local analysis
     */
    @Override
    public void throwNotSupported() {
        if (sessionManager != null) {
            sessionManager.releaseLocalAnalysis();
        }
    }


    /**
     * Checks feature availability.
     *
     * @param context context used to look up unavailable features
     * @return FeatureValidationResult
     */
    @Override
    public FeatureValidationResult checkFeatureAvailability(Context context) {
        // Availability is false once the session has been cleared, but unavailable features are
        // still collected from the context.
        return new FeatureValidationResult(sessionManager != null && sessionManager.isAvailable(), getUnavailableFeatures(context));
    }

    @Override
    public void destroy() {
        // The parent is torn down first. If stop throws, the field is left set and the failure is
        // logged as an ERROR entry instead of being rethrown.
        super.destroy();
        try {
            if (sessionManager != null) {
                sessionManager.stop();
            }
            sessionManager = null;
            ErrorLogger.log(new LogEntry(getFeatureName(), "poaSessionManager destroyed"));
        } catch (Throwable e) {
            ErrorLogger.log(e);

            ErrorLogger.log(new LogEntry(getFeatureName(), "poaSessionManager was not properly destroyed " + e.getMessage(), AdjustmentType.ERROR));
        }
    }


    /**
     * Checks whether the session reports the feature as available.
     *
     * @return true if the session is available
     */
    @Override
    @Deprecated
    public boolean isAvailable() {

        return sessionManager.isAvailable();
    }


    public boolean isShowIntroScreen() {
        return showIntroScreen;
    }

    public boolean isUploadOnly() {
        return uploadOnly;
    }

    @Override
    public DeviceCapability getFeatureConfig() {
        return DeviceCapability.CAMERA_BACK;
    }

    /**
     * Serialized manager persistent attributes
     *
     * @return Bundle
     */
    @Override
    public Bundle saveState() {
        Bundle bundle = super.saveState();
        bundle.putBoolean(FeatureManager.getFeatureKey(), true);
        // These key names must match the ones restoreState reads.
        bundle.putBoolean("uploadOnly", uploadOnly);
        bundle.putBoolean("showIntroScreen", showIntroScreen);
        return bundle;
    }

    public void setShowIntroScreen(boolean showIntroScreen) {
        this.showIntroScreen = showIntroScreen;
    }

    /**
     * Sets the upload-only mode, which is also added to the session data of results
     *
     * @param uploadOnly True to enable upload-only mode
     */
    public void setUploadOnly(boolean uploadOnly) {
        this.uploadOnly = uploadOnly;
    }

    @Override
    public String getFeatureName() {
        return "poaFeatureManager";
    }

    @Override
    public String getFeatureType() {
        return "supp";
    }

    @Override
    public String getFeatureDescription() {
        return "3.8.1";
    }

    @Override
    protected void parseConfig() {
        try {
            // Stops any POA activity on the backend bridge before the new session starts; a
            // failure is logged and startup continues.
            BackendBridge.getInstance().stopPoa();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        try {
            // Fixes featureQualityValue at 3 in the inherited config before the session sees it;
            // startSession writes the same value into its own config argument.
            config.put("featureQualityValue", 3);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        sessionManager.start(config, new FeatureResultListener() {
            @Override
            public void onResult(FeatureSessionResult result) {
                // uploadOnly is read when each result arrives, so a setUploadOnly call after start
                // still affects later results.
                result.addToSessionData("uploadOnly", isUploadOnly());

                if(eventHandler!=null){
                    // The event handler gets the result before backend submission, so a submission
                    // failure, which is only logged, never stops delivery.
                    eventHandler.onResult(result,true);
                }

                try {
                    BackendBridge.getInstance().submitPoa(result);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }

            @Override
            public void onFrame(Au10Update data) {
                if(eventHandler!=null){
                    eventHandler.onFrame(data);
                }
            }

            @Override
            public void onError(ExtendedSessionError error) {
                if(eventHandler!=null){
                    eventHandler.onError(error);
                }
            }
        },container);
    }

    /**
     * Begins the POA session.
     */
    @Override
    public void launch() {
        // Only resets the session; the live session itself is started in parseConfig.
        if (sessionManager != null) {
            sessionManager.reset();
        }
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    @Override
    public void startSession(final Context context, JSONObject config, final Uri mediaLocation, final SessionCallback callback) {
        final Bitmap bitmap = MediaFiles.loadBitmapOriented(context, mediaLocation);
        // An unreadable image ends the call with an error typed with this feature's name, before
        // the session is reset or any file is written.
        if (bitmap == null) {
            FeatureSessionError error = new FeatureSessionError(SdkError.FAILED_TO_RETRIEVE_ASSET_FROM_GALLERY);
            error.setType(getFeatureName());
            callback.onSessionError(error);
            return;
        }
        sessionManager.reset();

        // The file name comes from the current time in milliseconds; both the offline and the
        // stream branch use this path.
        final String path = MediaFiles.saveAsJpeg(bitmap, MediaFiles.getAu10CacheDir(context), System.currentTimeMillis() + ".jpg");
        try {
            /* Copy Exif information of the original gallery image
             * to the stored file. */
            MediaFiles.copyExifAttributes(new File(path),
                    MediaFiles.openExif(context, mediaLocation),
                    new Size(bitmap.getWidth(), bitmap.getHeight()));
        } catch (Exception e) {
            // A failed Exif copy is only logged; the saved JPEG is still used.
            ErrorLogger.log(e);
        }
        if (Au10xCore.isOffline()) {
            // Offline mode skips analysis: the bitmap is wrapped in a frame and result and sent
            // back at once on the calling thread, not posted to the main thread.
            FeatureSessionResult result = new PoaResult(new PoaFeatureSessionFrame(new Au10Update(bitmap)));
            result.setImageRepresentation(new JPEGRepresentation(path));
            callback.onSessionResult(result);
            return;
        }

        try {
            // This writes to the config parameter, not the inherited field used by parseConfig.
            config.put("featureQualityValue", 3);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        sessionManager.startStreamSession(new Au10Update(bitmap), config, new FeatureResultListener() {
            @Override
            public void onResult(final FeatureSessionResult result) {
                // Each stream callback is posted to the main looper, so in this branch the
                // SessionCallback always runs on the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    // The result's raw frame data is replaced with the bitmap from a
                    // JPEGRepresentation of the saved file, and that file also becomes the image
                    // representation.
                    result.getFrameData().setRawData(new JPEGRepresentation(path).getBitmap());
                    result.setImageRepresentation(new JPEGRepresentation(path));

                    result.addToSessionData("uploadOnly", isUploadOnly());

                    try {
                        // Submission happens before the callback; if it fails, the error is logged
                        // and the callback still gets the result.
                        BackendBridge.getInstance().submitPoa(result);
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }

                    callback.onSessionResult(result);
                });
            }

            @Override
            public void onFrame(final Au10Update data) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> callback.onSessionUpdate(data));
            }

            @Override
            public void onError(final ExtendedSessionError sessionError) {
                // The error type is set on the listener's thread before the post, so the callback
                // sees it already set.
                sessionError.setType(getFeatureName());
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> callback.onSessionError(sessionError));
            }
        }, context);
    }

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);
        // A missing key keeps the current value instead of falling back to false.
        uploadOnly = state.getBoolean("uploadOnly", uploadOnly);
        showIntroScreen = state.getBoolean("showIntroScreen", showIntroScreen);
    }
}
