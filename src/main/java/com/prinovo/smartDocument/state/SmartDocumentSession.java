/*
 * Runs a camera document-capture session. Preview frames arrive in onFrameAccepted and are queued
 * on a one-thread executor. There they are analysed either by a locally loaded model or by a
 * FrameProcessor fallback, and each evaluated frame is handled in onFrame. onFrame builds a
 * SmartDocumentFeatureSessionFrame, adds barcodes, feedback history and an optional doc-replay
 * HTTP check, then forces a CaptureState; handleState uses that state to dispatch updates, arm a
 * frame timeout or complete the session with a final result. start must run first because it
 * parses jwt, sessionId and flags, opens the camera and starts the monitors, while reset and stop
 * undo this. Timestamped labels gather in eventLog and are sent as one JSON summary when the
 * session completes, times out or expires.
 */
package com.prinovo.smartDocument.state;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Size;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.prinovo.poa.events.PoaTracker;
import com.prinovo.poa.session.PoaSession;
import com.prinovo.sdk.abstractions.LocalModelSupport;
import com.prinovo.sdk.abstractions.SessionManager;
import com.prinovo.sdk.commons.MediaFiles;
import com.prinovo.sdk.commons.SdkSessionHelper;
import com.prinovo.sdk.commons.TrackedEvent;
import com.prinovo.sdk.core.Au10xCore;
import com.prinovo.sdk.core.CoreExtras;
import com.prinovo.sdk.core.ImageProcessor;
import com.prinovo.sdk.device.camera.CameraController;
import com.prinovo.sdk.device.camera.CameraFacing;
import com.prinovo.sdk.idle.IdleTimer;
import com.prinovo.sdk.idle.TimeoutListener;
import com.prinovo.sdk.motion.MotionStabilityMonitor;
import com.prinovo.sdk.errors.SdkError;
import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.logging.LogEntry;
import com.prinovo.sdk.logging.Environment;
import com.prinovo.sdk.network.MultipartRequest;
import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.BaseProtocol;
import com.prinovo.sdk.protocol.ExtendedSessionError;
import com.prinovo.sdk.protocol.FeatureResultListener;
import com.prinovo.sdk.protocol.FeatureSessionResult;
import com.prinovo.sdk.protocol.FrameListener;
import com.prinovo.sdk.protocol.ProcessorCallback;
import com.prinovo.sdk.countries.ClassChecker;
import com.prinovo.smartDocument.DocumentFrameHelper;
import com.prinovo.smartDocument.SmartDocumentFeatureSessionFrame;
import com.prinovo.smartDocument.SmartDocumentResult;
import com.prinovo.smartDocument.analytics.SdcEventTracker;
import com.prinovo.smartDocument.analytics.TrackingEvent;
import com.prinovo.smartDocument.detector.Au10Barcode;
import com.prinovo.smartDocument.detector.SafeBarcodeDetector;
import com.prinovo.smartDocument.monitoring.UsageMonitoringManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

import ui.ButtonSize;

public class SmartDocumentSession extends SessionManager implements TimeoutListener, ProcessorCallback, FrameListener {

    /**
     * Suffixes for eventLog keys; each key is prefixed with the running frameCounter, so repeated
     * events stay distinct, e.g. counter 4 gives "4 DEVICE STABLE".
     */
    private static final String photoCapturedAutoLabel = " PHOTO CAPTURED AUTOMATICALLY";
    private static final String deviceStableLabel = " DEVICE STABLE";
    /**
     * galleryMode holds one of these two strings; flagOn marks images submitted through
     * startStreamSession, flagOff live camera frames.
     */
    private static final String flagOn = "1";
    private static final String photoCapturedManualLabel = " PHOTO CAPTURED MANUALLY";
    private static final String deviceUnstableLabel = " DEVICE UNSTABLE";
    private static final String photoAcceptedLabel = " PHOTO EVALUATED ACCEPTED";
    private static final String photoRejectedLabel = " PHOTO EVALUATED REJECTED";
    private static final String flagOff = "0";
    private static final String sessionExpiredLabel = " SESSION EXPIRED";
    /**
     * Used only when detectBarcodes is set from the session config; results land in barcodes
     * through setBarcodes.
     */
    private SafeBarcodeDetector barcodeDetector;
    private static final String detectBarcodeKey = "detectBarcode";
    private static final String sdcTimeoutKey = "sdc_timeout";
    /**
     * Class names looked up through ClassChecker, so the local model classes are used only when
     * they exist at runtime.
     */
    public static final String localSdcManagerClassName = "com.prinovo.localinfer.utils.LocalSdcManager";
    public static final String multithreadedAnalysisClassName = "com.prinovo.localinfer.MultithreadedCameraStreamAnalysis";
    /**
     * Fallback for sdcTimeoutMillis when the config has no sdc_timeout; passed as the doc-replay
     * request timeout.
     */
    private static final int defaultSdcTimeout = 3000;
    /**
     * Size bound handed to cropAndScale for the doc-replay upload image.
     */
    private static final int maxImageSize = 480;
    /**
     * Delay before onFrameTimeout completes the session with lastFrame; armed after each accepted
     * frame in handleState, and subclasses may change it through getFrameTimeout.
     */
    private static final long frameTimeoutMillis = 4000;
    /**
     * Limit for retryCount, which processCapture raises once per capture attempt and start resets
     * to 0.
     */
    private static final int maxRetries = 3;
    /**
     * Passed as the capacity of feedbackHistory.
     */
    private static final int maxFrameAttempts = 3;
    /**
     * With one worker thread, setup, capture processing and stream dispatch run one after another
     * in submission order.
     */
    private static final int threadPoolSize = 1;
    /**
     * Config key for doc replay; parseSessionConfig also requires the docreplay scope.
     */
    public static final String docReplayKey = "docReplay";
    /**
     * Latest detection result; onFrame attaches it to the next evaluated frame and then clears it.
     */
    private ArrayList<Au10Barcode> barcodes;
    private Timer frameTimer;
    /**
     * Runs the delayed camera-activity change posted by finishSession; reset removes any such
     * pending post.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Most recent accepted frame: the fallback in FINISH when the capture does not fit, and the
     * result source on frame timeout.
     */
    private SmartDocumentFeatureSessionFrame lastFrame = null;
    /**
     * Set once a capture is taken; passed to cropAndScale and makes fillFrameData drop the crop
     * area.
     */
    private boolean captureMode = false;
    private String galleryMode = flagOff;
    /**
     * Futures of queued processCapture tasks, guarded by their own monitor, so cancelPendingFrames
     * can interrupt work that a capture, finish or reset supersedes.
     */
    private final ArrayList<Future<?>> pendingFutures = new ArrayList<>();
    private TimerTask frameTimerTask;
    private CameraController cameraController;
    private String sessionId = null;
    private String jwt = null;
    private String sessionUrl;
    /**
     * Once true, onFrameAccepted drops new preview frames and onFrame discards non-capture
     * results.
     */
    private boolean sessionFinished = false;
    private Rect cropRect = null;
    private String deviceId = "";
    /**
     * Ratios of preview size to image size from computePreviewScale, used when mapping evaluation
     * results and cropping uploads.
     */
    private float scaleX = 1;
    private float scaleY = 1;
    /**
     * Never reset in this class, so the scales are computed once per session object, on the first
     * auto-capture frame.
     */
    private boolean scaleCalculated = false;
    /**
     * Taken from the camera on the first auto-capture frame; while it is null no frame counts as
     * fitting the preview.
     */
    private Size previewSize = null;
    /**
     * Visible size of the preview layout, read after layout in start; 0 until that post has run.
     */
    private int previewWidth;
    private int previewHeight;
    private boolean detectBarcodes = false;
    private int sdcTimeoutMillis = defaultSdcTimeout;
    /**
     * Counts capture attempts; onFrame compares it with maxRetries before retrying a capture that
     * failed with error code 2.
     */
    private int retryCount = 0;
    private boolean docReplayEnabled = false;
    /**
     * Set from Au10xCore at start and also switched on by error code 8 in onFrame; when true,
     * frames are not queued and usage is not recorded.
     */
    private boolean offline = false;
    /**
     * Lets onFrameAccepted queue frames whatever the availability of sessionState; set by
     * startStreamSession and cleared by start.
     */
    private boolean streamMode = false;
    /**
     * Set by onTimeout2; the next start reports a follow-up tracker event and clears it.
     */
    private boolean pendingRelease = false;
    /**
     * Running prefix for eventLog keys; it is never reset, so keys stay unique across sessions of
     * one instance.
     */
    private int frameCounter = 0;
    /**
     * Insertion-ordered map of labelled event times, snapshotted and cleared by sendSessionLog.
     */
    private final LinkedHashMap<String, Long> eventLog = new LinkedHashMap<>();
    /**
     * Read by handleState; see setState for the rule that holds CAPTURING in place.
     */
    private CaptureState sessionState = CaptureState.NOT_READY;
    /**
     * Counts accepted frames since the last rejection, and resolveCaptureState uses it to pick the
     * next state.
     */
    private int captureCount = 0;
    /**
     * Takes this session as its TimeoutListener and is also registered as a camera listener; start
     * arms it with the time left until the JWT limit.
     */
    private IdleTimer frameAnalyzer;
    /**
     * Motion monitor created on each start and released in stop; its callbacks go to
     * reportDeviceStability.
     */
    private MotionStabilityMonitor sdcAnalyzer;
    private JSONObject sessionData = new JSONObject();
    private BoundedQueue<FrameStatus> feedbackHistory;
    private HandlerThread handlerThread;
    /**
     * Resolved lazily from a static INSTANCE field through reflection; its flags decide whether
     * frames go to the local model.
     */
    private LocalModelSupport localSdcManager;
    private ExecutorService executor;
    /**
     * Active analyser: the shared core session, a reflectively created multithreaded analyser, or
     * a FrameProcessor fallback.
     */
    private BaseProtocol localAnalysis;

    /**
     * Builds the camera controller, handler thread, idle timer, barcode detector and executor up
     * front; stop releases them.
     */
    public SmartDocumentSession(Context context, LifecycleOwner lifecycleOwner) {

        cameraController = new CameraController(context, this, lifecycleOwner);
        handlerThread= new HandlerThread("FeatureHandlerThread");
        handlerThread.setPriority(Thread.MAX_PRIORITY);
        handlerThread.start();
        frameAnalyzer = new IdleTimer(this);
        barcodeDetector = new SafeBarcodeDetector();
        cameraController.addListener(frameAnalyzer);
        feedbackHistory = new BoundedQueue<>(SmartDocumentSession.maxFrameAttempts);
        // The executor must exist before start, since postSetup queues setup on it.
        createExecutor(threadPoolSize);

        // Cache directory path, later passed to saveFrameWithExif when a final result has no image
        // yet.
        deviceId = MediaFiles.getCacheDirPath(context);
    }

    /**
     * Uses the on-screen visible rectangle, so a preview that is partly off screen gives smaller
     * sizes; start posts this so it runs after layout.
     */
    private void updatePreviewSize(ViewGroup previewLayout){
        Rect rect = new Rect();
        previewLayout.getGlobalVisibleRect(rect);

        previewWidth = rect.width();
        previewHeight = rect.height();
    }

    private void cancelPendingFrames() {
        // Forcing NOT_READY also clears a CAPTURING state; callers that need a later state set it
        // afterwards, as onFrame does right after this call.
        setState(CaptureState.NOT_READY, true);
        if(pendingFutures.isEmpty()){
            return;
        }
        // Copying and clearing under the lock means each future added by processFrame either joins
        // this batch or waits for the next call, and cancel runs outside the lock.
        ArrayList<Future<?>> futuresCopy;
        synchronized (pendingFutures) {
            futuresCopy = new ArrayList<>(pendingFutures);
            pendingFutures.clear();
        }
        if (!futuresCopy.isEmpty()) {

            for (Future<?> future : futuresCopy) {
                if(future != null){
                    // cancel(true) interrupts a task that is already running; finished tasks are
                    // unaffected.
                    future.cancel(true);
                }
            }
        }
    }

    /**
     * Replaces any armed timer, so only the deadline of the latest accepted frame counts; the task
     * runs on the Timer's own thread.
     */
    private void startFrameTimer() {

        stopFrameTimer();
        frameTimer = new Timer();
        frameTimerTask = new TimerTask() {
            @Override
            public void run() {
                onFrameTimeout();
            }
        };
        frameTimer.schedule(frameTimerTask, getFrameTimeout());
    }

    private void onFrameTimeout() {
        // Forced, so even a CAPTURING session moves to FRAME_TIMEOUT before the result is built
        // from whatever lastFrame holds.
        setState(CaptureState.FRAME_TIMEOUT, true);
        ErrorLogger.log(new LogEntry("session", "frame timeout"));
        SmartDocumentResult lastResult = createResult(lastFrame);
        completeSession(lastResult);
        sendSessionLog();
    }

    /**
     * frameTimer keeps the cancelled instance, but startFrameTimer never reuses it and always
     * builds a new Timer, because a cancelled Timer cannot schedule again.
     */
    private void stopFrameTimer() {

        if (frameTimerTask != null) {
            frameTimerTask.cancel();
            frameTimerTask = null;
        }
        if (frameTimer != null) {
            frameTimer.cancel();
            frameTimer.purge();
        }
    }

    /**
     * Treats the given preview frame as the final capture: queued analysis is cancelled, the
     * session is marked finished and captureMode is set. Offline, the frame becomes the final
     * result at once; otherwise it is queued for analysis as a capture and handleState runs on the
     * current state.
     */
    @Override
    public void onFrameRejected(Au10Update previewFrame) {

        cancelPendingFrames();
        sessionFinished = true;
        previewFrame.isCapture = true;
        captureMode = true;

        SmartDocumentFeatureSessionFrame frame = createFrame(previewFrame);
        // onFrame also treats status 3 as a capture.
        frame.setStatus(3);

        if(offline){
            // Offline, the frame skips analysis, and galleryMode decides the gallery flag of the
            // result.
            SmartDocumentResult result = createFinalResult(frame, galleryMode.equals(flagOn));
            completeSession(result);
            return;
        }

        processFrame(frame, true);
        boolean fits = previewSize != null && checkFrameFitsPreview(frame, previewSize);
        handleState(frame, fits);
    }

    @Override
    protected void onTimeout2(){
        // Records that the next start must report a follow-up event; PoaSession subclasses report
        // to their own tracker.
        super.onTimeout2();
        pendingRelease = true;
        if(this instanceof PoaSession){
            PoaTracker.INSTANCE.onApprove();
        }
        else {
            SdcEventTracker.INSTANCE.onApprove();
        }
    }

    @Override
    public boolean isAvailable() {
        return cameraController.isSupported(ButtonSize.DEFAULT);
    }

    @Override
    protected Environment.LogCategory getEventType() {
        return Environment.LogCategory.DOCUMENT;
    }

    /**
     * Uploads a cropped, size-bounded copy of the frame as multipart part "orig" and parses the
     * reply. Any exception, a null crop or an empty body yields null, which enrichWithDocReplay
     * treats as no change.
     */
    private DocReplayResult requestDocReplay(Au10Update frame) {

        try {
            Bitmap original = frame.getBitmap();
            Bitmap resized = DocumentFrameHelper.cropAndScale(
                    original,
                    captureMode,
                    cropRect,
                    scaleX,
                    scaleY,
                    maxImageSize
            );
            // Without an image no request is sent.
            if(resized == null) {return null;}

            String sdkVer = "3.8.1";
            MultipartRequest request = new MultipartRequest(
                    sessionUrl,
                    "UTF-8",
                    jwt,
                    sessionId,
                    sdkVer,
                    0,
                    sdcTimeoutMillis
            );
            InputStream imageStream = DocumentFrameHelper.bitmapToInputStream(resized);
            request.addFilePart("orig", "tmp", imageStream);

            // Clean up if resized is a new bitmap
            if (resized != original) {
                resized.recycle();
            }

            // The body is returned directly, so this blocks the calling thread until the request
            // ends.
            String result = request.execute().getBody();

            if (!result.isEmpty()) {
                ErrorLogger.log("Docreplay response: " + result);
                logEvent("DocumentReplayResult", result, "getDocReplayResultForFrame", false);
                return DocumentFrameHelper.parseLivenessResult(result);
            }

        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return null;
    }

    /**
     * Runs on the executor for each queued preview frame: computes the scales once, caches the
     * preview size, queues the frame for analysis and logs an auto-capture event.
     */
    private void handleAutoCapture(Au10Update previewFrame) {

        previewFrame.isCapture = false;

        if(!scaleCalculated){
            scaleCalculated = true;
            computePreviewScale(previewFrame);
        }

        if(previewSize == null){
            previewSize = cameraController.getPreviewSize();
        }
        // Not forced, so it cannot move the session out of CAPTURING.
        setState(CaptureState.PROCESSING, false);
        processFrame(previewFrame, false);
        eventLog.put(frameCounter++ + photoCapturedAutoLabel,
                System.currentTimeMillis());
    }

    /**
     * Snapshots and then clears eventLog, so each summary covers only the events since the
     * previous one.
     */
    private void sendSessionLog() {
        LinkedHashMap<String, Long> frameMap =
                (LinkedHashMap<String, Long>) eventLog.clone();
        JSONObject sessionSummary = new JSONObject(frameMap);
        eventLog.clear();
        logEvent("Document session",
                sessionSummary.toString(),
                "reportSmartDocumentSessionData",
                false);
    }

    /**
     * True only when the manager reports local use on, the model initialised and its files
     * present. The manager is looked up on first use and kept; onFrame calls this for every
     * result.
     */
    private boolean shouldRunSdcLocally() {

        if(localSdcManager != null){
            return localSdcManager.getUseLocally() && localSdcManager.getTfLiteInitialized() && localSdcManager.localSdcFilesExist(null);
        }

        if(ClassChecker.classExists(localSdcManagerClassName)){
            ErrorLogger.log("stream analysis instantiated by reflection");
            localSdcManager = (LocalModelSupport) ClassChecker.getStaticField(localSdcManagerClassName, "INSTANCE");

            return localSdcManager.getUseLocally() && localSdcManager.getTfLiteInitialized() && localSdcManager.localSdcFilesExist(null);
        }

        return false;
    }


    @Override
    public void start(final JSONObject sessionData, FeatureResultListener listener,
                      ViewGroup previewLayout) {
        // Without a preview layout nothing is set up.
        if (previewLayout == null) {return;}
        // Offline skips usage-monitoring setup, arming the idle timer and frame queuing in
        // onFrameAccepted.
        offline = Au10xCore.isOffline();
        if(!offline){
            UsageMonitoringManager.Companion.getInstance().initialize(
                    previewLayout.getContext(),
                    Au10xCore.getSessionClaims().getGlobalApiUrl()
            );
        }
        feedbackHistory.clear();
        this.sessionData = sessionData;
        streamMode = false;
        Context context = previewLayout.getContext().getApplicationContext();
        sessionFinished = false;
        // Evaluating the log argument also resolves localSdcManager before setup is queued.
        ErrorLogger.log("shouldRunSdcLocally: "+shouldRunSdcLocally());
        // Setup runs on the single worker thread, so frames submitted later queue behind it;
        // beginOnly is true here.
        postSetup(context, this.sessionData, true);
        if(pendingRelease){
            if(this instanceof PoaSession){
                PoaTracker.INSTANCE.onCapture();
            }
            else {
                SdcEventTracker.INSTANCE.onRefreshRequested();
            }
            pendingRelease = false;
        }

        if(this instanceof PoaSession){
            PoaTracker.INSTANCE.onStart();
        }
        else {
            SdcEventTracker.INSTANCE.onCaptureStart();
        }

        // Forced, so a CAPTURING or FINISH state left from an earlier session is cleared.
        setState(CaptureState.NOT_READY, true);
        captureCount = 0;
        eventLog.clear();
        galleryMode = flagOff;
        this.listener = listener;
        captureMode = false;

        // Posted so the sizes are read after layout; until then previewWidth and previewHeight
        // keep their previous values.
        previewLayout.post(()->{
            updatePreviewSize(previewLayout);
        });

        // A missing jwt or sessionId throws and is only logged; fields assigned before the missing
        // key take new values, later ones keep the old.
        try {
            parseSessionConfig(this.sessionData);
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }

        // Without a camera section in the config, the camera opens with an empty configuration.
        JSONObject cameraConfig = new JSONObject();
        if(this.sessionData.has(cameraController.getConfigKey())) {
            cameraConfig = this.sessionData.optJSONObject(cameraController.getConfigKey());
        }

        if (!checkAttached(previewLayout)) {return;}

        cameraController.open(cameraConfig, previewLayout, CameraFacing.BACK);
        sdcAnalyzer = new MotionStabilityMonitor(previewLayout.getContext(),this.sessionData, this::reportDeviceStability);
        sdcAnalyzer.startMonitoring();

        // timeDiff is the time left until jwtSessionLimit, e.g. a limit 60000 ms ahead gives about
        // 60000; when the key is missing the default is startTime, so the difference is about
        // zero.
        long startTime = CoreExtras.INSTANCE.currentTimeMillis();
        long jwtExpiry = this.sessionData.optLong("jwtSessionLimit", startTime);
        long timeDiff = jwtExpiry - CoreExtras.INSTANCE.currentTimeMillis();
        if(!offline) {frameAnalyzer.start(timeDiff);}

        startConfiguredTimeout();
        retryCount = 0;
        lastFrame = null;
    }

    /**
     * Overridable factory for the result completed on frame timeout.
     */
    protected SmartDocumentResult createResult(Au10Update frame) {
        return new SmartDocumentResult(frame);
    }

    /**
     * Logs the expiry, sends the summary, reports an expired-JWT failure and forces
     * SESSION_TIMEOUT. reset then forces NOT_READY, so the session ends in NOT_READY.
     */
    @Override
    public void onTimeout() {

        logEvent("Expiration", "Session expired", "onSessionExpired", false);
        sendSessionLog();

        dispatchFailure(new ExtendedSessionError(SdkError.EXPIRED_JWT));
        setState(CaptureState.SESSION_TIMEOUT, true);
        reset();
    }

    /**
     * Delay before the camera-activity change in finishSession when finishing from CAPTURING; 0
     * here, and subclasses may override it.
     */
    protected long getReplayDelay() {
        return 0;
    }

    protected long getFrameTimeout() {
        return frameTimeoutMillis;
    }

    /**
     * Sends "0" to the analyser; the state change is not forced, so it has no effect while
     * CAPTURING. "0" equals flagOff, so gallery handling ends.
     */
    public void markAvailable() {
        localAnalysis.onMessage("0");
        setState(CaptureState.AVAILABLE_0, false);
        galleryMode = "0";
    }

    /**
     * With no analyser the error goes to onError, which for this error type also builds a
     * FrameProcessor fallback.
     */
    private void dispatchToLocalAnalysis(Au10Update frame) {

        if (localAnalysis != null) {
            localAnalysis.onUpdate(frame);
        }
        else {
            onError(SdkError.INTERPRETER_INSTANTIATION_FAILED, null);
        }
    }

    /**
     * Example: a 1080x1920 preview with a 480x640 image gives products 921600 and 691200, so viewH
     * becomes 1440. Since 1080 < 1440, scaleX = 1080/480 = 2.25 and scaleY = 1920/640 = 3.0. If
     * layout has not been measured, both preview sizes are 0 and both scales become 0.
     */
    private void computePreviewScale(Au10Update previewFrame) {

        int viewH = previewHeight;
        int viewW = previewWidth;

        Bitmap bitmap = previewFrame.getBitmap();

        ErrorLogger.log("Starting scale calc");

        int imgH = bitmap.getHeight();
        int imgW = bitmap.getWidth();

        // Shrink one view side so that the view has the image's aspect ratio
        int heightProduct = viewH * imgW;
        int widthProduct = viewW * imgH;
        // Integer arithmetic; the fitted size only chooses the branch below, and the scales use
        // the unshrunk preview sizes.
        if (heightProduct <= widthProduct) {
            viewW = heightProduct / imgH;
        } else {
            viewH = widthProduct / imgW;
        }

        int minDim = Math.min(imgW, imgH); // smallest dimension of image
        int maxDim = Math.max(imgW, imgH); // largest dimension of image

        // A narrow view maps the short image side to the width, a wide one to the height
        if (viewW < viewH) {
            scaleX = (float) previewWidth / minDim;
            scaleY = (float) previewHeight / maxDim;
        } else {
            scaleX = (float) previewWidth / maxDim;
            scaleY = (float) previewHeight / minDim;
        }
    }

    /**
     * Only statuses 0 and 1 are acted on; any other value is ignored.
     */
    private void reportDeviceStability(int deviceStabilityStatus) {

        switch (deviceStabilityStatus) {
            case 0:
                logStability(false);
                break;
            case 1:
                logStability(true);
                break;
        }
    }

    /**
     * Same routing as dispatchToLocalAnalysis, but null frames are skipped; analyzeFrame queues it
     * on the executor.
     */
    private void dispatchToStream(Au10Update frame) {

        if (frame != null) {

            if (localAnalysis != null) {
                localAnalysis.onUpdate(frame);
            }
            else {
                onError(SdkError.INTERPRETER_INSTANTIATION_FAILED, null);
            }
        }
    }

    @Override
    public void onFrameAccepted(Au10Update previewFrame) {

        // && binds tighter than ||, so streamMode can stand in for availability; the trailing
        // !offline drops every frame while offline. Dropped frames have their bitmap recycled and
        // raw data cleared at once.
        if((sessionState.isAvailable()
                && !offline
                || streamMode)
                && !sessionFinished
                && !offline){
            executor.submit(() -> handleAutoCapture(previewFrame));
        } else{
            previewFrame.getBitmap().recycle();
            previewFrame.setRawData(null);
        }
    }

    /**
     * The local path runs on the current thread, which is the executor when called from
     * processCapture; the other path queues a further task behind the current one.
     */
    private void analyzeFrame(final Au10Update previewFrame) {

        if(shouldRunSdcLocally()){
            dispatchToLocalAnalysis(previewFrame);
        } else {

            executor.execute(() -> dispatchToStream(previewFrame));
        }

    }

    /**
     * Releases the monitoring, motion monitor, camera, handler thread, idle timer, executor,
     * barcode detector and analyser in turn. Camera release failures are swallowed, join waits for
     * the handler thread to end, and shutdownNow interrupts a running task.
     */
    @Override
    public void stop() {
        UsageMonitoringManager.Companion.getInstance().flushOrDiscard();
        if (sdcAnalyzer != null) {sdcAnalyzer.release();}
        sdcAnalyzer = null;
        try {cameraController.release();} catch (Throwable ignore) {}
        cameraController = null;
        try {
            if (handlerThread != null) {
                handlerThread.quitSafely();
                handlerThread.join();
            }
        } catch (InterruptedException ignore) {
        } finally {
            handlerThread = null;
        }
        if (frameAnalyzer != null) {frameAnalyzer.release();}
        frameAnalyzer = null;
        if (executor != null) {executor.shutdownNow();}
        if (barcodeDetector != null) {barcodeDetector.startDetectors();}
        barcodeDetector = null;
        releaseLocalAnalysis();
    }

    public Rect getCropRect() {
        return this.cropRect;
    }

    /**
     * Stops both timers and the preview, clears the listener, cancels queued analysis and removes
     * pending main-thread posts such as the finishSession camera toggle; it does not release
     * resources.
     */
    @Override
    public void reset() {

        cancelTimer();
        stopFrameTimer();
        if (cameraController != null) {cameraController.stopPreview();}
        listener = null;
        cancelPendingFrames();
        mainHandler.removeCallbacksAndMessages(null);
        setState(CaptureState.NOT_READY, true);
    }

    private void setCameraActive(boolean active) {
        if (cameraController != null) {
            cameraController.setActive(active);
        }
    }

    /**
     * Cancellation runs even when barcode detection is off, so a capture always clears queued
     * stream work.
     */
    private void detectBarcodesInFrame(Au10Update previewFrame, boolean cancelPending) {

        // Cancel pending frames if requested (typically on capture)
        if (cancelPending) {
            cancelPendingFrames();
        }

        // Skip if barcode detection is disabled
        if (!detectBarcodes) {
            return;
        }

        barcodeDetector.detect(previewFrame, this::setBarcodes);
    }

    /**
     * Marks the frame, runs barcode detection (cancelling queued work for captures), then queues
     * processCapture and records its future so a later capture, finish or reset can cancel it.
     */
    private void processFrame(Au10Update previewFrame, boolean isCapture) {

        previewFrame.isCapture = isCapture;

        detectBarcodesInFrame(previewFrame,isCapture);

        Future<?> future = executor.submit(() -> processCapture(isCapture, previewFrame));

        synchronized (pendingFutures) {
            pendingFutures.add(future);
        }

    }

    /**
     * Stability makes the session available through an AVAILABLE_0 change that is not forced, so
     * CAPTURING is kept; instability only logs.
     */
    private void logStability(boolean stable) {

        String eventMessage;
        if (stable) {

            setState(CaptureState.AVAILABLE_0, false);
            eventMessage = deviceStableLabel;
        } else {

            eventMessage = deviceUnstableLabel;
        }

        eventLog.put(frameCounter++ + eventMessage, System.currentTimeMillis());
    }

    /**
     * Runs on the executor. When local use is possible it resets an existing analyser, takes one
     * from CoreExtras or creates one by reflection, and a failed start turns local use off. If
     * local use is then off, a FrameProcessor fallback replaces localAnalysis. beginOnly true
     * (from start) only begins the analyser; false (stream sessions) also starts it.
     */
    private void setupLocalAnalysis(Context context, JSONObject config, boolean beginOnly){

        if(shouldRunSdcLocally()) {

            ErrorLogger.log("shouldRunSdcLocally");
            BaseProtocol core = null;

            // An existing analyser is reset instead of recreated: cache cleared, checked flag off
            // and setDefaultConfig called with this session.
            if (localAnalysis != null) {
                ErrorLogger.log("stream analysis already active");

                localAnalysis.clearCache();
                localAnalysis.setChecked(false);
                localAnalysis.setDefaultConfig(this);
            }
            else if(isCoreAnalysisAvailable(context.getApplicationContext())){
                ErrorLogger.log("stream analysis fetched from core");

                // CoreExtras holds an analyser shared across sessions; startLocalAnalysis stores a
                // started one back there.
                core = CoreExtras.INSTANCE.getSession();
                localAnalysis = core;

                if(localAnalysis != null){

                    localAnalysis.setDefaultConfig(this);
                    localAnalysis.setChecked(false);
                    try {
                        localAnalysis.applyConfig(config);
                    } catch (JSONException e) {
                        ErrorLogger.log(e);
                    }

                    startLocalAnalysis(context.getApplicationContext(), beginOnly);
                }
                else {
                    // No analyser turns local use off, which leads to the fallback below.
                    setLocalUse(false);
                }
            }
            else if(ClassChecker.classExists(multithreadedAnalysisClassName)){

                ErrorLogger.log("stream analysis instantiated by reflection");
                // Created with this session as its ProcessorCallback.
                BaseProtocol protocolInstance = (BaseProtocol) ClassChecker.newInstance(multithreadedAnalysisClassName, new Class[]{ProcessorCallback.class}, this);
                localAnalysis = protocolInstance;

                if(localAnalysis != null){

                    try {
                        localAnalysis.applyConfig(config);
                    } catch (JSONException e) {
                        ErrorLogger.log(e);
                    }
                    startLocalAnalysis(context.getApplicationContext(), beginOnly);
                }
                else {
                    setLocalUse(false);
                }

            }
            ErrorLogger.log("after all conditions shouldRunSdcLocally: "+shouldRunSdcLocally());
        }
        ErrorLogger.log("skipping all conditions shouldRunSdcLocally: "+shouldRunSdcLocally());
        // Checked again because the branches above may have turned local use off.
        if(!shouldRunSdcLocally()) {

            // The fallback receives the current cropRect; with beginOnly false it is also sent
            // "1", the counterpart of markAvailable's "0".
            localAnalysis = null;
            createLocalAnalysis(context.getApplicationContext(), cropRect, config);

            if(!beginOnly) {
                localAnalysis.onMessage("1");
            }
        }
        else {
            // A local analyser is set running only for stream sessions; after start it stays begun
            // but not running.
            localAnalysis.setRunning(!beginOnly);
        }
    }

    /**
     * Config errors are logged and the analyser still begins; a null area leaves the crop unset.
     * onError calls this with a null context.
     */
    private void createLocalAnalysis(Context context, Rect autoCaptureArea, JSONObject config){

        localAnalysis = new FrameProcessor(this);

        if(config != null) {
            try {
                localAnalysis.applyConfig(config);
            } catch (JSONException e) {
                ErrorLogger.log(e);
            }
        }

        if(autoCaptureArea != null){
            localAnalysis.onCropArea(autoCaptureArea);
        }

        localAnalysis.begin(context);
    }

    private void createExecutor(int size) {

        executor = Executors.newFixedThreadPool(size);
    }

    private boolean isCoreAnalysisAvailable(Context applicationContext) {
        return CoreExtras.INSTANCE.hasSession();
    }

    /**
     * begin or start is chosen by beginOnly, and only an explicit Boolean.TRUE counts as started.
     * A started analyser is published to CoreExtras; any other outcome or exception turns local
     * use off so setupLocalAnalysis falls back.
     */
    private void startLocalAnalysis(Context applicationContext, boolean beginOnly) {
        ErrorLogger.log("attemptStartingLocalAnalysis");
        try {

            Boolean isStarted;
            if(beginOnly){
                isStarted = localAnalysis.begin(applicationContext);
            }
            else {
                isStarted = localAnalysis.start(applicationContext);
            }

            if(Boolean.valueOf(true).equals(isStarted)){
                CoreExtras.INSTANCE.setSession(localAnalysis);
                localAnalysis.setRunning(!beginOnly);
            }
            else {
                ErrorLogger.log("localAnalysis not Started");
                localAnalysis = null;
                setLocalUse(false);
            }

        }
        catch (Exception e) {
            ErrorLogger.log("attemptStartingLocalAnalysis exception");
            ErrorLogger.log(e);
            setLocalUse(false);
        }
    }

    /**
     * Uses the event's state as the error code when present, otherwise a generic session error;
     * the description names the event.
     */
    @Override
    public void onSessionError(TrackedEvent event) {

        ExtendedSessionError sessionError;
        if (event.getState() != null) {
            sessionError = new ExtendedSessionError(event.getState());
        }
        else {
            sessionError = new ExtendedSessionError(SdkError.SESSION_ERROR);
        }

        sessionError.setDescription("Session error: " + event.getName());
        dispatchFailure(sessionError);
    }


    private void releaseLocalAnalysis(){
        if (localAnalysis != null) {
            localAnalysis.onResume();
            localAnalysis = null;
        }
    }

    /**
     * The state is read before FINISH is forced, so the replay delay applies only when finishing
     * from CAPTURING, as handleState does. A manual finish logs a manual-capture event and an
     * automatic one reports review. After the delay, the camera is set active for an automatic
     * finish and inactive for a manual one.
     */
    public void finishSession(boolean isAutoFinish) {

        long delayMillis = (sessionState == CaptureState.CAPTURING) ? getReplayDelay() : 0L;
        setState(CaptureState.FINISH, true);
        sessionFinished = true;
        cancelPendingFrames();
        if (!isAutoFinish) {
            if(!(this instanceof PoaSession)){
                SdcEventTracker.INSTANCE.onCaptureComplete();
            }
            eventLog.put(frameCounter++ + photoCapturedManualLabel,
                    System.currentTimeMillis());
        } else{
            if(!(this instanceof PoaSession)){
                SdcEventTracker.INSTANCE.onReview();
            }
        }

        mainHandler.postDelayed(() -> setCameraActive(isAutoFinish), delayMillis);
    }

    /**
     * Captures count toward retryCount; stream frames request AVAILABLE_0 without forcing it. Any
     * exception becomes a data-corruption failure with its message as the reason.
     */
    private void processCapture(boolean isCapture, Au10Update previewFrame) {
        try {

            if(isCapture){
                retryCount++;
            }
            else {
                setState(CaptureState.AVAILABLE_0, false);
            }
            analyzeFrame(previewFrame);

        } catch (Exception e) {
            ErrorLogger.log(e);
            ExtendedSessionError error = new ExtendedSessionError(SdkError.DATA_CORRUPTION_ERROR);
            error.setFailureReason(e.getMessage());
            dispatchFailure(error);
        }
    }

    private void setBarcodes(ArrayList<Au10Barcode> detectedBarcodes) {
        this.barcodes = detectedBarcodes;
    }


    /**
     * With allowRetry the frame is queued again as a capture while retryCount is below maxRetries,
     * returning true; once retries are used up it returns false without dispatching. Without
     * allowRetry a frame carrying statusCode is dispatched.
     */
    private boolean retryOrReject(Au10Update raw, boolean allowRetry, String logMsg, int statusCode) {

        ErrorLogger.log(logMsg);
        if (allowRetry) {
            if (retryCount < maxRetries) {
                processFrame(raw, true);
                return true;
            }
        } else {
            SmartDocumentFeatureSessionFrame f = createFrame(raw);

            f.setStatus(statusCode);
            dispatchUpdate(f);
        }

        return false;
    }


    /**
     * Only Boolean.TRUE sets a flag, so null fields in the reply become false; a null result
     * leaves the frame untouched.
     */
    private void enrichWithDocReplay(SmartDocumentFeatureSessionFrame frame) throws JSONException, IOException {
        DocReplayResult docReplayResult = requestDocReplay(frame);
        if (docReplayResult != null) {
            frame.setIsAlive(Boolean.TRUE.equals(docReplayResult.isAlive()));
            frame.setPaper(Boolean.TRUE.equals(docReplayResult.isPaper()));
            frame.setScreen(Boolean.TRUE.equals(docReplayResult.isScreen()));
        }
    }

    /**
     * Acts on the state onFrame has just forced: FINISH builds and completes the final result,
     * CAPTURING and AVAILABLE_1 accept the frame and arm the timeout, AVAILABLE_0 rejects it and
     * disarms the timeout; other states do nothing.
     */
    private void handleState(SmartDocumentFeatureSessionFrame frame, boolean fits) {
        switch (sessionState) {
            case FINISH: {
                stopFrameTimer();
                // Without a fitting frame the last accepted one is used
                if (!fits) {
                    SmartDocumentFeatureSessionFrame previous = lastFrame;
                    if (previous != null) {
                        frame = previous;
                    }
                }
                // lastFrame now holds the chosen frame, either the fitting capture or the earlier
                // fallback, for the tracker checks and the result.
                lastFrame = frame;
                // Only the first matching flag is reported: alive before screen, screen before
                // paper; no flag sends nothing.
                if (Boolean.TRUE.equals(frame.isAlive())) {
                    SdcEventTracker.INSTANCE.onEvent(TrackingEvent.DOC_REPLAY_PASSED);
                } else if (Boolean.TRUE.equals(lastFrame.getScreen())) {
                    SdcEventTracker.INSTANCE.onEvent(TrackingEvent.DOC_REPLAY_FAILED_SCREEN);
                } else if (Boolean.TRUE.equals(lastFrame.getPaper())) {
                    SdcEventTracker.INSTANCE.onEvent(TrackingEvent.DOC_REPLAY_FAILED_PAPER);
                }
                eventLog.put(frameCounter++ + photoAcceptedLabel, System.currentTimeMillis());
                FeatureSessionResult result = createFinalResult(lastFrame, galleryMode.equals(flagOn));
                JSONObject barcodeJson;
                try {
                    // Without frame data the session is not completed here; lastFrame is cleared
                    // and nothing is sent.
                    if (result == null || result.getFrameData() == null) {
                        lastFrame = null;
                        break;
                    }
                    // These are the barcodes onFrame attached to the frame inside the result.
                    ArrayList<Au10Barcode> frameBarcodes = ((SmartDocumentFeatureSessionFrame) result.getFrameData())
                            .getBarcodes();
                    if (frameBarcodes != null) {
                        barcodeJson = DocumentFrameHelper.barcodesToJson(frameBarcodes);
                    } else {
                        barcodeJson = null;
                    }
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                    barcodeJson = null;
                }
                // An image is saved with EXIF only when the result has none yet, using the cache
                // path kept in deviceId.
                if (result.getImageRepresentation() == null) {
                    result.setImageRepresentation(ImageProcessor.saveFrameWithExif(deviceId, result, null));
                }
                // barcodeJson is null when the frame has no barcodes or conversion failed.
                result.addToSessionData("optionalData", barcodeJson);
                // Completion comes before clearing lastFrame and sending the summary, so the
                // summary includes the accepted event logged above.
                completeSession(result);
                lastFrame = null;
                sendSessionLog();
                break;
            }
            // Accepts the frame and calls finishSession(true), which forces FINISH, so
            // sessionState is FINISH after this branch. With the default getFrameTimeout the timer
            // then completes with this frame after 4000 ms unless it is stopped.
            case CAPTURING: {
                captureCount++;
                lastFrame = frame;
                frame.setPreCaptureFrame();
                sessionFinished = true;
                finishSession(true);
                eventLog.put(frameCounter++ + photoAcceptedLabel, System.currentTimeMillis());
                dispatchUpdate(frame);
                startFrameTimer();
                break;
            }
            // Same accept steps without finishing; the higher captureCount feeds
            // resolveCaptureState for the next frame.
            case AVAILABLE_1: {
                captureCount++;
                lastFrame = frame;
                eventLog.put(frameCounter++ + photoAcceptedLabel, System.currentTimeMillis());
                dispatchUpdate(frame);
                startFrameTimer();
                break;
            }
            // Resets the streak and disarms the timeout, so an earlier accepted frame can no
            // longer complete the session.
            case AVAILABLE_0: {
                captureCount = 0;
                lastFrame = null;
                eventLog.put(frameCounter++ + photoRejectedLabel, System.currentTimeMillis());
                dispatchUpdate(frame);
                stopFrameTimer();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Applies the evaluation JSON to the frame.
     */
    protected void fillFrameData(SmartDocumentFeatureSessionFrame frame, String evalJson, float accuracy,
                                  float coverage, Rect autoCaptureArea, float scaleX, float scaleY)
            throws JSONException {
        // In capture mode no area is passed on
        Rect maskRect = captureMode ? null : autoCaptureArea;
        // onFrame passes 1f for both accuracy and coverage.
        DocumentFrameHelper.applyEvaluationJson(frame, evalJson, accuracy, coverage, maskRect, scaleX, scaleY);
    }

    /**
     * Overridable; returns what updateFrameStatus reports for this preview size and the gallery
     * flag.
     */
    protected boolean checkFrameFitsPreview(SmartDocumentFeatureSessionFrame frame, Size size) {
        return DocumentFrameHelper.updateFrameStatus(frame, size, galleryMode.equals(flagOn));
    }

    /**
     * Read when a fallback analyser is created, when evaluation JSON is applied in onFrame and
     * when doc-replay uploads are cropped.
     */
    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
    }

    /**
     * jwt and sessionId are required and throw if missing; barcode detection, timeout and doc
     * replay are optional, and doc replay also needs the docreplay scope.
     */
    private void parseSessionConfig(JSONObject config) throws JSONException{

        sessionUrl = DocumentFrameHelper.getReplayUrl(config);
        jwt = config.getString("jwt");
        sessionId = config.getString("sessionId");
        detectBarcodes = config.optBoolean(detectBarcodeKey, false);
        sdcTimeoutMillis = config.optInt(sdcTimeoutKey, defaultSdcTimeout);
        docReplayEnabled = config.optBoolean(docReplayKey, false) && SdkSessionHelper.hasScope("docreplay");

    }

    /**
     * Handles one externally supplied image: setup is queued with beginOnly false, CAPTURING is
     * requested without forcing, the config is parsed, gallery mode is switched on and the frame
     * goes to onFrameRejected as a capture. A parsing failure goes straight to resultListener as a
     * parsing error.
     */
    public void startStreamSession(Au10Update frame, JSONObject streamConfig,
                                   FeatureResultListener resultListener, Context appContext) {
        streamMode = true;
        postSetup(appContext, streamConfig, false);
        try {
            setState(CaptureState.CAPTURING, false);
            this.listener = resultListener;
            this.lastFrame = null;
            parseSessionConfig(streamConfig);
            galleryMode = flagOn;
            onFrameRejected(frame);
        } catch (JSONException ex) {
            ErrorLogger.log(ex);
            ExtendedSessionError error = new ExtendedSessionError(SdkError.PARSING_ERROR);
            error.setFailureReason(ex.getMessage());
            resultListener.onError(error);
        }
    }

    /**
     * asReady becomes the beginOnly argument of setupLocalAnalysis.
     */
    private void postSetup(Context context, JSONObject sessionData, boolean asReady){
        executor.execute(() -> setupLocalAnalysis(context, sessionData, asReady));

    }

    /**
     * Looks the manager up through reflection if needed; does nothing when the class is absent.
     */
    private void setLocalUse(Boolean useLocally){
        if(localSdcManager != null){
            localSdcManager.setUseLocally(useLocally);
        }
        else if(ClassChecker.classExists(localSdcManagerClassName)){
            ErrorLogger.log("stream analysis instantiated by reflection");
            localSdcManager = (LocalModelSupport) ClassChecker.getStaticField(localSdcManagerClassName, "INSTANCE");

            localSdcManager.setUseLocally(useLocally);
        }
    }

    /**
     * While CAPTURING, a change that is not forced is ignored unless the target is FINISH.
     * Example: setState(AVAILABLE_0, false) during CAPTURING keeps CAPTURING, setState(FINISH,
     * false) applies, and any forced call always applies.
     */
    protected void setState(CaptureState state, boolean force) {

        if(!force && sessionState == CaptureState.CAPTURING && state != CaptureState.FINISH){
            return;
        }
        sessionState = state;
    }

    /**
     * Overridable factory used for every frame dispatched by this class.
     */
    protected SmartDocumentFeatureSessionFrame createFrame(Au10Update frame) {
        return new SmartDocumentFeatureSessionFrame(frame);
    }
    /**
     * Overridable; both callers pass galleryMode equal to flagOn as isGallery.
     */
    protected SmartDocumentResult createFinalResult(Au10Update frame, boolean isGallery) {
        return new SmartDocumentResult(frame, isGallery);
    }

    @Override
    public void onFrame(Au10Update previewFrame, JSONObject resultJson, int errorCode) {

        // After finish, only capture frames go on; preview results have their bitmap recycled and
        // are dropped.
        if(sessionFinished){
            if(!previewFrame.isCapture){
                previewFrame.getBitmap().recycle();
                return;
            }
        }
        // Error codes matter only on the non-local path when there is no JSON. Code 8 switches the
        // session offline and dispatches a status-8 frame; code 2 retries a capture until
        // retryCount reaches maxRetries. With maxRetries 3, a capture is tried three times, and
        // when the third attempt fails with retryCount 3, status 2 is dispatched.
        if (!shouldRunSdcLocally() && resultJson == null) {
            if(errorCode == 8) {
                offline = true;
                SmartDocumentFeatureSessionFrame f = createFrame(previewFrame);
                f.setStatus(8);
                dispatchUpdate(f);
                return;
            }
            else if(errorCode == 2){
                if(!previewFrame.isCapture || retryCount >= maxRetries){
                    SmartDocumentFeatureSessionFrame f = createFrame(previewFrame);
                    f.setStatus(2);
                    dispatchUpdate(f);
                    return;
                }
                else {
                    processFrame(previewFrame, true);
                    return;
                }
            }
        }
        SmartDocumentFeatureSessionFrame frame = createFrame(previewFrame);
         // A null resultJson throws a NullPointerException here, which is caught, leaving the
         // frame without evaluation data.
         try {
             fillFrameData(frame, resultJson.toString(),1f,1f, cropRect,scaleX,scaleY);
         }
         catch (JSONException | NullPointerException ex){
             ErrorLogger.log(ex);
         }

         // Attach, then clear, so a detection result applies to one frame only.
         frame.setBarcodes(barcodes);
         barcodes = null;

        // Gallery images are judged alone, without earlier stream history.
        if(galleryMode.equals(flagOn)){
            feedbackHistory.clear();
        }
         feedbackHistory.add(new FrameStatus(frame));
         frame.setAdditionalFeedback(
                StatusEvaluator.Companion.evaluate(feedbackHistory, galleryMode.equals(flagOn))
         );

        // The capture path is taken for status 3, explicit captures or any gallery image.
        if(frame.getStatus() == 3 || previewFrame.isCapture || galleryMode.equals(flagOn)){

            if(docReplayEnabled) {
                try {
                    enrichWithDocReplay(frame);
                } catch (JSONException | IOException e) {
                    ErrorLogger.log(e);
                }
            }


            // Cancelling forces NOT_READY, so CAPTURING is forced right after in both branches.
            cancelPendingFrames();

            UsageMonitoringManager.FrameSource src;
            if(galleryMode.equals(flagOn)) {
                src = UsageMonitoringManager.FrameSource.GALLERY;

                setState(CaptureState.CAPTURING, true);

            } else {
                src = UsageMonitoringManager.FrameSource.CAPTURE;
                // Camera captures are replaced by a mutable RGB_565 copy, 2 bytes per pixel, and
                // the original bitmap is recycled.
                Bitmap rawBitmap = frame.getBitmap();
                Bitmap copy = rawBitmap.copy(Bitmap.Config.RGB_565, true);
                rawBitmap.recycle();
                frame.setRawData(copy);

                setState(CaptureState.CAPTURING, true);

            }
            // Offline skips usage recording; true marks this as a capture detection.
            if(!offline) {
                UsageMonitoringManager.Companion.getInstance().recordDetection(
                        frame.getIdStatus(), true, src, shouldRunSdcLocally()
                );
            }

        }
        else if (!offline) {
            UsageMonitoringManager.Companion.getInstance().recordDetection(
                    frame.getIdStatus(), false, UsageMonitoringManager.FrameSource.STREAM, shouldRunSdcLocally()
            );
        }
         // A null previewSize counts as not fitting; the next state is forced from captureCount,
         // the fit and the current state, and handleState then acts on it.
         boolean fits = previewSize != null && checkFrameFitsPreview(frame, previewSize);

         setState(DocumentFrameHelper.resolveCaptureState(captureCount, fits, sessionState), true);

         handleState(frame, fits);

    }

    /**
     * Every error goes to the listener as a warning. All errors except a local classification
     * failure also record a failover, turn local use off and replace the analyser with a
     * FrameProcessor built from sessionData.
     */
    @Override
    public void onError(SdkError errorType, Exception cause) {

        ExtendedSessionError error = new ExtendedSessionError(errorType);
        if (cause != null) {
            error.setStackTrace(cause);
            if (cause.getMessage() != null) {
                error.setFailureReason(cause.getMessage());
            }
        }

        error.setSeverity("Warning");
        dispatchFailure(error);

        if(errorType != SdkError.LOCAL_SDC_CLASSIFICATION_FAILED) {
            UsageMonitoringManager.Companion.getInstance().recordFailoverEvent();
            setLocalUse(false);
            createLocalAnalysis(null, cropRect, sessionData);
        }
    }
}
