/*
 * Holds the process-wide core state for a camera/feature session library: a lazily created
 * singleton plus static session id, token, decoded claims, configuration and a prepared flag.
 * Preparation runs in a fixed order: decode the token, fetch server time and arm an expiry timer,
 * validate the claims, load configuration (fetched, caller-supplied or empty when offline), then
 * create a session id and start location tracking before posting the prepare callback on the main
 * thread. Feature calls such as startSession, captureStillImage and detectObjectInImage first pass
 * checkPreconditions, which depends on that prepared state. Session events from the feature
 * manager are re-posted to the caller's SessionCallback on the main thread, and destroy tears the
 * instance down.
 */
package com.prinovo.sdk.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.prinovo.sdk.abstractions.FeatureManager;
import com.prinovo.sdk.commons.Au10Error;
import com.prinovo.sdk.commons.BaseResult;
import com.prinovo.sdk.commons.ImageRepresentation;
import com.prinovo.sdk.commons.MediaFiles;
import com.prinovo.sdk.commons.ResultListener;
import com.prinovo.sdk.commons.SdkSessionHelper;
import com.prinovo.sdk.core.comm.SessionCallback;
import com.prinovo.sdk.errors.ErrorMapper;
import com.prinovo.sdk.errors.SdkError;
import com.prinovo.sdk.logging.AnalyticsLogger;
import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.logging.LogEntry;
import com.prinovo.sdk.logging.AdjustmentType;
import com.prinovo.sdk.metrics.EventReporter;
import com.prinovo.sdk.network.NetworkError;
import com.prinovo.sdk.network.Au10NetworkingResult;
import com.prinovo.sdk.network.NetworkStatus;
import com.prinovo.sdk.network.Networking;
import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.ExtendedSessionError;
import com.prinovo.sdk.protocol.FeatureSessionError;
import com.prinovo.sdk.protocol.FeatureSessionResult;
import com.prinovo.sdk.protocol.SessionListener;
import com.prinovo.sdk.protocol.SessionResultCode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main entry point for the SDK.
 * Singleton that needs to be prepared after getting JWT string.
 * Offers several features.
 */
@SuppressWarnings("JavadocReference")
public final class Au10xCore {

    /**
     * Tag attached to the location log entries written in onLocationUpdated.
     */
    private static final String LOG_TAG = "CoreManager";
    /**
     * A token exactly equal to this string makes prepare take the offline path, skipping token
     * decoding, server time and the configuration fetch.
     */
    public static final String OFFLINE_MODE = "offlineMode";

    /**
     * Created lazily by getInstance and set back to null by destroy; static helpers such as
     * reportPrepareError and initialize dereference it, so they rely on getInstance having run
     * first.
     */
    private static Au10xCore instance;
    /**
     * An empty session id makes checkPreconditions report FEATURE_NOT_LICENSED; destroy does not
     * reset it, so a later prepare with regenerateFlag can reuse it.
     */
    private static String sessionId = "";
    private static String jwt = "";
    private static JwtClaimsObj sessionClaims;
    /**
     * Only half of readiness: isPrepared also requires an unexpired token unless the core is
     * offline.
     */
    private static boolean prepared = false;
    /**
     * Either the fetched response, its nested sdkConfiguration.coreManager object, a
     * caller-supplied response or an empty object in offline mode; buildSessionParams reads
     * per-feature objects from it.
     */
    private static JSONObject configuration;
    /**
     * Last location from the LocationProvider, written on updates and embedded as EXIF when a
     * result frame is saved.
     */
    public Location location;
    private String customTag;

    /**
     * Every callback to the host app (results, errors, frames, prepare outcome) is posted through
     * this handler so it runs on the main thread regardless of which thread produced it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by startSession and cleared by stopSession and destroy; the listener callbacks re-read
     * it when they run, so events arriving after a stop are dropped.
     */
    private SessionCallback sessionCallback;
    private FeatureManager featureManager;
    private Context appContext;
    private SessionListener protocolListener;
    /**
     * Guarded by synchronizing on the list itself, because notifyJwtExpired runs on the Timer
     * thread while listeners are added or removed from others.
     */
    private final ArrayList<JwtExpirationListener> expirationListeners = new ArrayList<>();
    private LocationProvider locationProvider = null;
    /**
     * Token expiry in epoch milliseconds, set from the exp claim in fetchServerTime; it stays 0
     * until then, so isPrepared is false for an online core before that point.
     */
    private long jwtExpirationMillis = 0L;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * When true, every expiry check is bypassed and isPrepared depends only on the prepared flag.
     */
    private boolean offline = false;

    private Au10xCore(Context context) {
        // Keeping only the application context avoids holding a reference to an Activity that the
        // singleton would otherwise outlive.
        appContext = context.getApplicationContext();
        ErrorLogger.init();
        SessionMetadata.setSourceTag(context.getPackageName());
    }

    /**
     * Deletes the library's cache directory recursively; it needs no prepared instance and does
     * not touch in-memory state.
     */
    public static void clearCache(Context context) {
        File path = MediaFiles.getAu10CacheDir(context);
        MediaFiles.deleteRecursively(path);
    }

    /**
     * Crops the given image by the box's corner coordinates.
     */
    public static ImageRepresentation cropByRect(ImageRepresentation imageRepresentation, int boxTopLeftXP, int boxTopLeftYP, int boxBottomRightXP, int boxBottomRightYP) {
        SdkSessionHelper.cropImage();
        // The image's parent is passed as the destination argument and the corner coordinates are
        // forwarded unchanged; SdkSessionHelper.cropImage only records the action first.
        return ImageProcessor.cropRotateAndSave(imageRepresentation, imageRepresentation.getParent(), "f",
                boxTopLeftXP, boxTopLeftYP, boxBottomRightXP, boxBottomRightYP);
    }

    /**
     * Starts the singleton context for running everything related to the SDK.
     * Passes a reference of the application context and initializes ErrorLogger.
     *
     * @param context Application's context reference
     * @return Reference to the singleton instance
     */
    public static Au10xCore getInstance(Context context) {
        // Not synchronized: two threads calling this at once could each build an instance, and the
        // last assignment wins.
        if (instance != null) {
            return instance;
        }
        // Later calls ignore their context argument and return this same instance until destroy
        // clears it.
        instance = new Au10xCore(context);
        return instance;
    }

    /**
     * Get the JWT token.
     * Returns an empty string if the token is not set.
     *
     * @return JWT token.
     */
    public static String getJwt() {
        return jwt;
    }


    /**
     * Get the SDK version string
     * e.g. "3.8.1"
     */
    public static String getSDKVersion() {
        return "3.8.1";
    }

    /**
     * Get the JWT claims object.
     * Returns null if the claims are not set.
     *
     * @return JWT claims object.
     */
    public static JwtClaimsObj getSessionClaims() {
        return sessionClaims;
    }

    /**
     * Get the session ID.
     * Returns an empty string if the session ID is not set.
     *
     * @return Session ID.
     */
    public static String getSessionId() {
        return sessionId;
    }

    /**
     * Check if Core holds an offline session
     *
     * @return true if the session is offline
     */
    public static boolean isOffline() {
        // Without an instance there is no offline session, so the answer is false rather than a
        // stale flag.
        if (instance == null) {
            return false;
        }
        return instance.offline;
    }

    /**
     * Check if the core is prepared and ready to launch everything.
     * Should be called after prepare() as it has to take some time until everything is ready.
     *
     * @return true when the core is ready.
     */
    public static boolean isPrepared() {
        if(instance != null) {
            ErrorLogger.log("prepared = " + prepared
                    + ", mInstance.jwtExpirationMillis > CoreExtras.INSTANCE.currentTimeMillis() = "
                    + (instance.jwtExpirationMillis > CoreExtras.INSTANCE.currentTimeMillis()));
            // Worked example: exp claim 100 gives jwtExpirationMillis 100000; with prepared true,
            // a clock reading of 99999 yields true and 100001 yields false, unless offline is set.
            return prepared && (instance.jwtExpirationMillis > CoreExtras.INSTANCE.currentTimeMillis() || isOffline());
        } else {
            return false;
        }
    }

    /**
     * Prepare the core with JWT token, to be able to use any other SDK function.
     * After calling this method, you will have to wait until {@link #isPrepared()} returns true.
     *
     * @param context  Application context
     * @param jwtToken from backend server
     */
    public static void prepare(final Context context, final String jwtToken, final OnPrepareCallback onPrepareCallback) {
        // Delegates with regenerateFlag false, so initialize always asks SdkSessionHelper for a
        // fresh session id.
        prepare(context, jwtToken, onPrepareCallback, false);
    }

    /**
     * Generate a new session ID for your next session
     *
     * @param onPrepareCallback optional session generation callback
     * @return true if new session generated, false if the SDK isn't prepared
     */
    public static boolean resetSessionId(final OnPrepareCallback onPrepareCallback) {
        if (isPrepared()) {
            // Runs on a new background thread, so the callback's onPrepared is invoked on that
            // thread rather than posted to the main thread as in prepare.
            new Thread(() -> regenerateSession(onPrepareCallback)).start();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets a listener to trigger when the JWT session expires. You can start a new session at that point.
     *
     * @param expirationListener JwtExpirationListener
     */
    public void addExpirationListener(JwtExpirationListener expirationListener) {
        synchronized (expirationListeners) {
            // Null and an already registered listener are both ignored, so each listener is
            // notified at most once per expiry.
            if (expirationListener != null && !expirationListeners.contains(expirationListener)) {
                expirationListeners.add(expirationListener);
            }
        }
    }

    /**
     * Requests a still image capture from the running feature session.
     * The result is delivered through {@link SessionCallback#onSessionResult(FeatureSessionResult)}.
     */
    public boolean captureStillImage() throws IllegalStateException {
        // A precondition failure is reported to the stored callback, if any, and the method
        // returns false instead of throwing.
        FeatureSessionError sessionException = checkPreconditions("captureStillImage");
        if (sessionException != null) {
            if (sessionCallback != null) {
                sessionCallback.onSessionError(sessionException);
            }
        } else if (featureManager != null) {
            // The capture is posted to the main thread; true only means it was queued, and the
            // outcome arrives through the session callback.
            mainHandler.post(this::captureStill);
            return true;
        }
        return false;
    }

    /**
     * When you finished using the core, you have to call destroy() for memory release and clean of internal resources.
     */
    public void destroy() {
        ErrorLogger.log("destroy");

        // Location updates are stopped first so no update reaches EventReporter after it is
        // flushed below.
        if (locationProvider != null) {
            locationProvider.stopUpdates();
            locationProvider = null;
        }

        Networking.getInstance().shutdown();

        // cancelTimer only cancels the task and purges; the timer's own thread is then stopped by
        // Timer.cancel.
        cancelTimer();
        if (timer != null) {
            timer.cancel();
        }

        EventReporter.getInstance().flush();

        // The active session held by CoreExtras is cycled through onPause and onResume before
        // being dropped from CoreExtras.
        if (CoreExtras.INSTANCE.hasSession()) {
            CoreExtras.INSTANCE.getSession().onPause();
            CoreExtras.INSTANCE.getSession().onResume();
            CoreExtras.INSTANCE.setSession(null);
        }

        featureManager = null;
        sessionCallback = null;
        // Clearing the singleton means the next getInstance builds a fresh core, while the static
        // session id, token, claims and configuration remain as they were.
        instance = null;
        prepared = false;
        appContext = null;
        protocolListener= null;
        expirationListeners.clear();
    }

    /**
     * Runs object detection on the image at the given URI.
     */
    public boolean detectObjectInImage(FeatureManager featureManager, Uri imageLocation, SessionCallback sessionCallback) {
        // Uses the featureManager and sessionCallback parameters, which shadow the fields and are
        // not stored, so stopSession does not affect this call.
        FeatureSessionError sessionException = checkPreconditions("detectObjectInImage");
        if (sessionException != null) {
            if (sessionCallback != null) {
                sessionCallback.onSessionError(sessionException);
            }
        } else if (featureManager != null) {
            AnalyticsLogger.logStart(getCurrentFeatureType(), featureManager.getFeatureDescription());
            // Throws IllegalArgumentException for a null callback, context or URI; this happens
            // after the start has already been logged.
            validateInputs(sessionCallback, imageLocation);

            // Session parameters are built from the passed manager's configuration entry, then the
            // manager processes the image at the given URI.
            featureManager.startSession(appContext, buildSessionParams(featureManager), imageLocation, sessionCallback);
            mainHandler.post(this::reportDetection);
            return true;
        }
        return false;
    }

    /**
     * Builds the begin-processing request as a JSON string.
     */
    public String generateProcessingRequest(boolean isPoaRequired) {
        // Only the proof-of-address flag is set on the builder; the request generator produces the
        // JSON string.
        BeginProcessingRequestGenerator request = new BeginProcessingRequestGenerator.Builder()
                .withPoa(isPoaRequired)
                .build();

        return request.getJsonRequestString();
    }

    /**
     * Retrieves a custom tag to identify the session.
     * A custom tag is used for searching and filtering sessions in the dashboard.
     *
     * @return custom tag
     */
    public String getCustomTag() {
        return customTag;
    }

    /**
     * Removes the previously set expiration listener
     *
     * @param listener JwtExpirationListener
     */
    public void removeExpirationListener(JwtExpirationListener listener) {
        synchronized (expirationListeners) {
            if (listener != null) {
                expirationListeners.remove(listener);
            } else {
                expirationListeners.clear();
            }
        }
    }

    /**
     * Sets a custom tag to identify the session.
     * A custom tag is used for searching and filtering sessions in the dashboard.
     * Character limit is 100. Length exceeding this limit will be disregarded.
     *
     * @param tag custom tag
     */
    public void setCustomTag(String tag) {
        // Tags up to 100 characters are accepted; null or a 101-character tag is silently ignored
        // and the previous tag stays.
        if (tag != null && tag.length() <= 100) {
            this.customTag = tag;
        }
    }

    /**
     * Starting a feature session will activate your permitted action.
     * Do consider the time limit for your session.
     *
     * @param featureManager FeatureManager object. Use the appropriate child class for your desired feature.
     * @param sessionCallback SessionCallback object to receive session updates
     */
    public void startSession(FeatureManager featureManager, SessionCallback sessionCallback) {
        // Starts without a camera container, passing null through to the feature manager's
        // initialize.
        startSession(featureManager, null, sessionCallback);
    }

    /**
     * Stopping a feature session will conclude the action and terminate current feature recording.
     */
    public void stopSession() {
        if (featureManager != null) {
            // The manager's launch is called before the stop is logged with the STOPPED result
            // code; both happen only if a session was running.
            featureManager.launch();
            SdkSessionHelper.stopSession(getCurrentFeatureType(),
                    SessionResultCode.SESSION_RESULT_CODE_STOPPED, "stopSession");
        }
        // Cleared even when no manager was set, so the callback stops receiving events from the
        // anonymous listener.
        featureManager = null;
        sessionCallback = null;
    }

    private static void notifyPrepared(OnPrepareCallback callback) {
        if(callback != null) {
            callback.onPrepared(sessionId);
        }
    }

    /**
     * Runs on the main thread via captureStillImage and calls the manager's throwNotSupported
     * before recording the capture action.
     */
    private void captureStill() {
        if (featureManager != null) {
            featureManager.throwNotSupported();
        }
        SdkSessionHelper.captureStillImage(getCurrentFeatureType());
    }

    /**
     * Full preparation path; regenerateFlag true keeps an existing non-empty session id instead of
     * starting a new one.
     */
    public static void prepare(final Context context, final String jwtToken, final OnPrepareCallback onPrepareCallback, boolean regenerateFlag) {
        getInstance(context);
        // Offline mode is selected by exact string equality, so a null token goes on to JWT
        // decoding.
        if(jwtToken != null && jwtToken.equals(OFFLINE_MODE)){
            prepareOffline(context, onPrepareCallback, regenerateFlag);
            return;
        } 
        // Resets a previous offline preparation so expiry checks apply again.
        getInstance(context).offline = false;
        final JwtClaimsObj claims = JwtHelper.createJwtClaimsObj(JwtHelper.decoded(jwtToken));
        // sync the server time and schedule the JWT expiration timer before loading the configuration
        instance.fetchServerTime(claims, new ResultListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Runs only after fetchServerTime has armed the expiry timer, so validation
                // compares the exp claim against the synced clock.
                if (!validateJwt(claims, jwtToken, onPrepareCallback)) {
                    return;
                }
                // Marks the core not ready while the configuration request is in flight, so
                // isPrepared stays false until initialize sets it back.
                setPrepared(false);

                // The request goes to the organization's mobile scope under the claims' API URL,
                // authorized with the raw token as a bearer credential.
                String networkingString = String.format("%s/oc/v1/organizations/%s/scopes/mobilesdk",
                        claims.getApiUrl(), claims.getClientOrganizationId());
                Map<String, String> header = new HashMap<>();
                header.put("Authorization", "Bearer " + jwtToken);

                Networking.sendAsync(networkingString, null, header, null, new ResultListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // The result is cast to Au10NetworkingResult and its JSON body becomes the
                        // configuration that initialize unwraps.
                        JSONObject response = ((Au10NetworkingResult) result).getJsonedResponse();
                        initialize(context, jwtToken, response, claims, regenerateFlag, onPrepareCallback);
                    }
                    @Override
                    public void onError(Au10Error error) {
                        // Network failure is logged and posted to the callback; prepared stays
                        // false from the earlier setPrepared call.
                        reportPrepareError(error, onPrepareCallback);
                    }
                });
            }
            @Override
            public void onError(Au10Error error) {
            }
        });
    }

    public void startSession(FeatureManager featureManager, ViewGroup cameraContainer, SessionCallback sessionCallback) {
        // Checked before the preconditions, so an expired online token yields EXPIRED_JWT even
        // when no callback was given, and the method returns without throwing.
        if (instance.jwtExpirationMillis < CoreExtras.INSTANCE.currentTimeMillis() && !isOffline()) {
            if (sessionCallback != null) {
                FeatureSessionError sessionError = new FeatureSessionError(SdkError.EXPIRED_JWT);
                sessionError.setType(getCurrentFeatureType());
                sessionCallback.onSessionError(sessionError);
            }
            return;
        }
        // Only one feature session runs at a time: any running one is stopped and its callback
        // cleared before the new one is stored.
        if (this.featureManager != null) {
            stopSession();
        }

        this.sessionCallback = sessionCallback;
        FeatureSessionError sessionException = checkPreconditions("startSession");
        if (sessionException != null) {
            if (this.sessionCallback != null) {
                this.sessionCallback.onSessionError(sessionException);
            } else {
                // With no callback to report to, a failed precondition surfaces as an unchecked
                // exception carrying the error message.
                throw new RuntimeException(sessionException.getErrorMessage());
            }
        } else {
            if (featureManager == null) {
                throw new IllegalArgumentException("Feature manager cannot be null");
            }
            this.featureManager = featureManager;

            // A feature whose media BackendBridge already reports as uploaded cannot start again;
            // the manager is still stored, so stopSession later acts on it.
            if (BackendBridge.getInstance().isMediaUploaded(featureManager.getFeatureType())) {
                if (this.sessionCallback != null) {
                    FeatureSessionError alreadySessionException = new FeatureSessionError(SdkError.ALREADY_UPLOADED);
                    alreadySessionException.setType(featureManager.getFeatureType());
                    this.sessionCallback.onSessionError(alreadySessionException);
                }
            } else {
                AnalyticsLogger.logStart(getCurrentFeatureType(), featureManager.getFeatureDescription());
                // When unavailable, missing permissions and missing capabilities are checked
                // separately, so the callback can receive two errors for one call; with no
                // callback the method just returns.
                if (!featureManager.checkFeatureAvailability(appContext).isAvailable()) {
                    if (this.sessionCallback == null) {
                        return;
                    }
                    if (!featureManager.checkFeatureAvailability(appContext).isRequiredPermissionsGranted()) {
                        SdkError sdkError = ErrorMapper.INSTANCE.permissionErrorFor(
                                featureManager.checkFeatureAvailability(appContext).getMissingPermissions());

                        final FeatureSessionError sessionError = new FeatureSessionError(sdkError);
                        // Permission problems are reported with Warning severity, while the
                        // capability error keeps its default severity.
                        sessionError.setSeverity("Warning");

                        this.sessionCallback.onSessionError(sessionError);
                    }
                    if (!featureManager.checkFeatureAvailability(appContext).isRequiredFeaturesAvailable()) {
                        SdkError sdkError1 = ErrorMapper.INSTANCE.capabilityErrorFor(featureManager);
                        final FeatureSessionError sessionError = new FeatureSessionError(sdkError1);
                        this.sessionCallback.onSessionError(sessionError);
                    }
                } else {
                    JSONObject sessionParams = buildSessionParams(featureManager);
                    // Bridges feature-manager events to the caller's callback; each event is
                    // posted to the main thread and the callback is re-checked when it runs.
                    protocolListener = new SessionListener() {
                        private void notifyUpdate(final Au10Update update) {
                            if (Au10xCore.this.sessionCallback != null) {
                                Au10xCore.this.sessionCallback.onSessionUpdate(update);
                            }
                        }
                        private void notifyResult(FeatureSessionResult result) {
                            if (Au10xCore.this.sessionCallback != null) {
                                Au10xCore.this.sessionCallback.onSessionResult(result);
                            }
                        }
                        private void notifyError(ExtendedSessionError error) {
                            if (Au10xCore.this.sessionCallback != null) {
                                Au10xCore.this.sessionCallback.onSessionError(new FeatureSessionError(error));
                            }
                        }

                        @Override
                        public void onResult(FeatureSessionResult result, boolean shouldLaunch) {
                            // Cancelling the expiry task here means listeners are not told of
                            // token expiry once a session has produced a result.
                            cancelTimer();
                            final SessionResultCode sessionResultCode = result.getSessionResultCode();
                            SdkSessionHelper.stopSession(getCurrentFeatureType(), sessionResultCode,
                                    "onFinishSession");

                            // When the result carries raw frame data, the frame is saved with EXIF
                            // data that includes the current location into the cache directory,
                            // and the file path is attached to the result before delivery.
                            if(result.getFrameData() != null) {
                                File imageFile = ImageProcessor.saveFrameWithExif(
                                        MediaFiles.getCacheDirPath(appContext), result, location);
                                if (imageFile != null) result.setImageRepresentation(new ImageRepresentation(imageFile.getAbsolutePath()));
                            }
                            if (Au10xCore.this.sessionCallback != null) {
                                mainHandler.post(() -> notifyResult(result));
                            }
                            // The manager is relaunched only when the feature asks for it, and
                            // only if stopSession has not cleared it meanwhile.
                            if (Au10xCore.this.featureManager != null && shouldLaunch) {
                                Au10xCore.this.featureManager.launch();
                            }
                        }

                        @Override
                        public void onError(ExtendedSessionError error) {
                            // Errors without a summary are dropped entirely: neither logged nor
                            // delivered.
                            if (error != null && error.getSummary() != null) {
                                SdkSessionHelper.logResult(getCurrentFeatureType(), error);

                                if (Au10xCore.this.sessionCallback != null) {
                                    mainHandler.post(() -> notifyError(error));
                                }
                            }
                        }

                        @Override
                        public void onFrame(Au10Update update) {
                            if (Au10xCore.this.sessionCallback != null) {
                                mainHandler.post(() -> notifyUpdate(update));
                            }
                        }
                    };

                    // Hands the parameters, optional container and bridge listener to the manager,
                    // then records the session start under the manager's feature type.
                    featureManager.initialize(sessionParams, cameraContainer, protocolListener);
                    SdkSessionHelper.startFeatureSession(getCurrentFeatureType());
                }
            }
        }
    }

    /**
     * Shared by both online prepare paths; it commits the token, claims and configuration, marks
     * the core prepared, and posts onPrepared last on the main thread.
     */
    static void initialize(Context context, String jwtToken, JSONObject response, JwtClaimsObj claims, boolean regenerateFlag, OnPrepareCallback onPrepareCallback) {
        configuration = response;
        // the core configuration may be nested under sdkConfiguration.coreManager
        if (configuration.has("sdkConfiguration")) {
            // For a response shaped as sdkConfiguration.coreManager, only that inner object is
            // kept as the configuration.
            configuration = configuration.optJSONObject("sdkConfiguration").optJSONObject("coreManager");
        }
        // A configuration without an sdk key is reported as an OCS_CONFIGURATIONS error directly
        // on the calling thread.
        if(!configuration.has("sdk")) {
            FeatureSessionError ocsError = new FeatureSessionError(SdkError.OCS_CONFIGURATIONS);
            onPrepareCallback.onPrepareError(ocsError);
        }
        setSessionClaims(claims);
        setJwt(jwtToken);
        storePrepared(true);
        ConfigManager.INSTANCE.setConfig(configuration);

        // Example: regenerateFlag true with sessionId "abc" keeps "abc"; with an empty sessionId
        // or regenerateFlag false a new id comes from SdkSessionHelper.startSession.
        setSessionId(regenerateFlag && !sessionId.isEmpty() ? sessionId : SdkSessionHelper.startSession());

        AnalyticsLogger.init(context, sessionId);
        EventReporter.getInstance().configure(claims.getClientOrganizationId(), claims.getApiUrl());
        // Location tracking starts only after the session id exists, since EventReporter was
        // configured with the organization and API URL just before.
        instance.startLocationTracking(context);
        SdkSessionHelper.prepareCore();
        instance.mainHandler.post(() -> notifyPreparedCallback(onPrepareCallback));
    }

    /**
     * Returns the first failing condition in order (no session id, not prepared, expired online
     * token) as an error tagged with the current feature type, or null when the action may
     * proceed.
     */
    private FeatureSessionError checkPreconditions(String action) {
        if (sessionId.isEmpty()) {
            SdkSessionHelper.logError(getCurrentFeatureType(), action + " Not licensed", action);

            FeatureSessionError sessionException = new FeatureSessionError(SdkError.FEATURE_NOT_LICENSED);
            sessionException.setType(getCurrentFeatureType());
            return sessionException;
        } else if (!isPrepared()) {
            SdkSessionHelper.logError(getCurrentFeatureType(), action + " Not Ready", action);

            FeatureSessionError sessionException = new FeatureSessionError(SdkError.CORE_INACTIVE);
            sessionException.setType(getCurrentFeatureType());
            return sessionException;
        } else if (jwtExpirationMillis < CoreExtras.INSTANCE.currentTimeMillis() && !isOffline()) {
            SdkSessionHelper.logError(getCurrentFeatureType(), "Session expired", action);

            FeatureSessionError sessionException = new FeatureSessionError(SdkError.EXPIRED_JWT);
            sessionException.setType(getCurrentFeatureType());
            return sessionException;
        } else {
            return null;
        }
    }

    private void reportDetection() {
        SdkSessionHelper.detectObject(getCurrentFeatureType());
    }

    /**
     * Package-visible wrapper around storePrepared, used by prepare to mark the core not ready
     * during the configuration fetch.
     */
    static void setPrepared(boolean isPrepared) {
        storePrepared(isPrepared);
    }

    private static void setSessionClaims(JwtClaimsObj reportedSessionClaims) {
        sessionClaims = reportedSessionClaims;
    }

    /**
     * Prepares the core with a configuration response supplied by the caller instead of fetching it.
     */
    public static void prepare(final Context context, final String jwtToken, final String reportedResponse, final OnPrepareCallback onPrepareCallback) {
        // Same flow as the fetching prepare, but it never checks the offline token and never
        // resets the offline flag.
        getInstance(context);
        final JwtClaimsObj claims = JwtHelper.createJwtClaimsObj(JwtHelper.decoded(jwtToken));
        instance.fetchServerTime(claims, new ResultListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {

                if (!validateJwt(claims, jwtToken, onPrepareCallback)) {
                    return;
                }

                JSONObject response = null;
                try {
                    response = new JSONObject(reportedResponse);
                    // Always called with regenerateFlag false, so a new session id is created each
                    // time.
                    initialize(context, jwtToken, response, claims, false, onPrepareCallback);


                } catch (JSONException e) {
                    // A malformed response string is reported as a general networking error with
                    // the message Invalid JWT, and the core is not marked prepared.
                    ErrorLogger.log(e);
                    NetworkError au10NetworkingError = new NetworkError(NetworkStatus.NETWORKING_GENERAL_ERROR);
                    au10NetworkingError.setResultMessage("Invalid JWT");

                    reportPrepareError(au10NetworkingError, onPrepareCallback);

                }
            }

            @Override
            public void onError(Au10Error error) {
            }
        });
    }

    private static void setJwt(String reportedJwt) {
        jwt = reportedJwt;
    }

    private static void prepareOffline(final Context context,  final OnPrepareCallback onPrepareCallback, boolean regenerateFlag) {
        // Offline preparation decodes no token, fetches no server time and arms no timer;
        // isPrepared then passes through the offline branch.
        getInstance(context).offline = true;
        storePrepared(true);
        setSessionId(regenerateFlag && !sessionId.isEmpty() ? sessionId : SdkSessionHelper.startSession());
        AnalyticsLogger.init(context, sessionId);
        // An empty configuration means buildSessionParams starts from an empty object for every
        // feature.
        configuration = new JSONObject();
        ConfigManager.INSTANCE.setConfig(configuration);
        instance.startLocationTracking(context);
        SdkSessionHelper.prepareCore();
        instance.mainHandler.post(() -> notifyPrepared(onPrepareCallback));
    }

    /**
     * Cancels the pending expiry task and purges it from the timer's queue, leaving the timer
     * thread itself running.
     */
    private void cancelTimer() {
        if(timerTask != null) {
            timerTask.cancel();
        }
        if(timer != null) {
            timer.purge();
        }
    }


    /**
     * Behaves like notifyPrepared: onPrepared receives the session id current when the posted task
     * runs.
     */
    private static void notifyPreparedCallback(OnPrepareCallback onPrepareCallback) {
        if(onPrepareCallback != null) {
            onPrepareCallback.onPrepared(sessionId);
        }
    }

    /**
     * Called only through reportPrepareError, which has already checked the callback for null.
     */
    private static void notifyPrepareError(OnPrepareCallback onPrepareCallback, Au10Error au10NetworkingError) {
        onPrepareCallback.onPrepareError(au10NetworkingError);
    }

    /**
     * Returns false after reporting the failure, so callers only need to stop; on success the
     * claims have a valid structure and an unexpired exp.
     */
    static boolean validateJwt(JwtClaimsObj claims, String jwtToken, OnPrepareCallback onPrepareCallback) {
        ArrayList<String> reasons = new ArrayList<>();
        SdkError sdkError = JwtHelper.validateJwtStructure(claims, reasons);
        if (sdkError != null) {
            FeatureSessionError featureSessionError = new FeatureSessionError(sdkError);
            if (!reasons.isEmpty()) {
                // The collected reasons are attached in ArrayList string form, for example [a, b]
                // for two reasons.
                featureSessionError.setFailureReason(reasons.toString());
            }
            reportPrepareError(featureSessionError, onPrepareCallback);
            return false;
        }


        // The exp claim is in seconds and is converted to milliseconds, e.g. "100" gives 100000; a
        // non-numeric exp throws NumberFormatException from Long.parseLong.
        long expirationTimeSeconds = TimeUnit.SECONDS.toMillis(Long.parseLong(claims.getExp()));
        if (expirationTimeSeconds < CoreExtras.INSTANCE.currentTimeMillis()) {
            NetworkError au10NetworkingError = new NetworkError(NetworkStatus.NETWORKING_GENERAL_ERROR);
            au10NetworkingError.setResultMessage("Invalid JWT expiration");

            reportPrepareError(au10NetworkingError, onPrepareCallback);
            return false;
        }
        return true;
    }

    private static void regenerateSession(final OnPrepareCallback onPrepareCallback) {
        // Always replaces the session id, unlike prepare's regenerateFlag path, and pushes the
        // current location to EventReporter under the new session.
        sessionId = SdkSessionHelper.startSession();
        setSessionId(sessionId);
        EventReporter.getInstance().updateLocation(instance.location, instance.appContext);

        if (onPrepareCallback != null) {
            onPrepareCallback.onPrepared(sessionId);
        }
    }

    private JSONObject buildSessionParams(FeatureManager featureManager) {
        // The object returned here is the one held inside configuration, so the keys below are
        // written into it and overwritten on each call.
        JSONObject sessionParams = configuration.optJSONObject(getFeatureName(featureManager));
        if (sessionParams == null) {
            sessionParams = new JSONObject();
        }

        try {
            sessionParams.put("sessionId", sessionId);
            // Passes the token expiry as epoch milliseconds so the feature can bound its session
            // to it.
            sessionParams.put("jwtSessionLimit", jwtExpirationMillis);
            JwtClaimsObj claims = getSessionClaims();
            // Without claims, as in offline mode, an empty API URL is sent.
            sessionParams.put("urlApi", claims == null ? "" : claims.getGlobalApiUrl());
            sessionParams.put("jwt", getJwt());
        } catch (JSONException exception) {
            ErrorLogger.log(exception);
        }

        return sessionParams;
    }

    /**
     * Logs the error code and message under the Core category and prepare action, then posts the
     * callback to the main thread; it reads instance, so an instance must exist.
     */
    static void reportPrepareError(Au10Error error, OnPrepareCallback onPrepareCallback) {
        SdkSessionHelper.logErrorWithCode("Core", error.getErrorCode(), error.getMessage(), "prepare");
        if (onPrepareCallback != null) {
            instance.mainHandler.post(() -> notifyPrepareError(onPrepareCallback, error));
        }
    }

    private static void storePrepared(boolean isPrepared) {
        prepared = isPrepared;
    }

    private static void setSessionId(String reportedSessionId) {
        sessionId = reportedSessionId;
    }

    /**
     * Returns the configuration key name of the passed in feature object.
     *
     * @param featureManager the feature object
     * @return feature key name, or an empty string when there is no feature
     */
    private String getFeatureName(FeatureManager featureManager) {
        // With no manager the empty string is returned, which buildSessionParams then uses as its
        // configuration key.
        if (featureManager != null) {
            return featureManager.getFeatureName();
        }

        return "";
    }

    @SuppressLint("MissingPermission")
    private void startLocationTracking(final Context context) {
        // Tracking needs both location permission and enabled location services; otherwise
        // EventReporter is initialized without a location source.
        boolean hasLocationSettings = PermissionChecker.checkLocationPermissions(context)
                && LocationProvider.isLocationEnabled2(context);
        if(hasLocationSettings) {
            // Any previous provider is stopped before being replaced so repeated prepares do not
            // leave several providers delivering updates.
            if (locationProvider != null) {
                locationProvider.stopUpdates();
            }
            locationProvider = new LocationProvider(context, location -> onLocationUpdated(context, location));

            PermissionStatus result = PermissionChecker.getPermissionStatuses(context,
                    new String[]{"android.permission.ACCESS_FINE_LOCATION"})[0];
            // The boolean passed is true when fine location is not granted.
            locationProvider.getLastKnownLocation(result != PermissionStatus.PERMISSION_GRANTED);
        } else {
            EventReporter.getInstance().init(context);
        }
    }

    private void notifyJwtExpired() {
        ArrayList<JwtExpirationListener> listeners;
        synchronized (expirationListeners) {
            // Listeners are copied under the lock and called outside it, so a listener may add or
            // remove listeners during its callback without a ConcurrentModificationException.
            listeners = new ArrayList<>(expirationListeners);
        }
        for(JwtExpirationListener expirationListener : listeners) {
            if(expirationListener != null) {
                expirationListener.onJwtSessionExpired();
            }
        }
    }

    /**
     * Runs on each provider update: stores the location for EXIF and regeneration use, logs the
     * coordinates, and forwards them to EventReporter.
     */
    private void onLocationUpdated(Context context, Location locationEvent) {
        this.location = locationEvent;
        ErrorLogger.log(new LogEntry(LOG_TAG,"Location gathered: Latitude: " + locationEvent.getLatitude() + ", Longitude:" + locationEvent.getLongitude(), AdjustmentType.INFO));
        EventReporter.getInstance().updateLocation(this.location, context);
    }

    /**
     * Derived from the field featureManager, so it is empty whenever no session is running.
     */
    private String getCurrentFeatureType() {
        return getFeatureName(featureManager);
    }

    private void validateInputs(SessionCallback sessionCallback, Uri imageLocation) {
        if (sessionCallback == null) {
            throw new IllegalArgumentException("Session callback cannot be null");
        }
        if (appContext == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        if (imageLocation == null) {
            throw new IllegalArgumentException("Image URI cannot be null");
        }
    }

    /**
     * fetch the most accurate time and set the expiration timer accordingly
     *
     * @param claims   JWT claims holding the expiration and the API URL
     * @param listener notified once the timer is set, whether or not the time was fetched
     */
    private void fetchServerTime(final JwtClaimsObj claims, final ResultListener listener) {
        // The expiry is set before the request so that scheduleExpiration sees it whichever branch
        // runs.
        instance.jwtExpirationMillis = TimeUnit.SECONDS.toMillis(Long.parseLong(claims.getExp()));
        Networking.sendAsync(claims.getGlobalApiUrl() + "/time/v1/", null, null, null, new ResultListener() {

            @Override
            public void onSuccess(BaseResult baseResult) {
                // The response body is parsed as epoch milliseconds and handed to CoreExtras,
                // whose clock the expiry checks read.
                long epochMs = Long.parseLong(((Au10NetworkingResult) baseResult).getStringedResponse());
                CoreExtras.INSTANCE.setServerTime(epochMs);
                scheduleExpiration(jwtExpirationMillis);
                listener.onSuccess(null);
            }

            @Override
            public void onError(Au10Error au10Error) {
                // A failed time request still schedules the timer and reports onSuccess, so
                // prepare continues with the clock CoreExtras already has.
                scheduleExpiration(jwtExpirationMillis);
                listener.onSuccess(null);
            }
        });
    }

    private void scheduleExpiration(final long expirationTimeout) {
        // Any earlier timer is fully stopped before a new one is made, so repeated prepares keep a
        // single pending expiry notification.
        if(timer != null) {
            timerTask.cancel();
            timer.purge();
            timer.cancel();
        }

        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                notifyJwtExpired();
            }
        };
        // Example: expiry 100000 with a clock of 40000 schedules notifyJwtExpired in 60000 ms on
        // the Timer thread.
        long expTime = expirationTimeout - CoreExtras.INSTANCE.currentTimeMillis();
        // An already passed expiry schedules nothing, so expiration listeners receive no
        // notification for that token.
        if(expTime < 0) {
            return;
        }
        timer.schedule(timerTask, expTime);

    }
}
