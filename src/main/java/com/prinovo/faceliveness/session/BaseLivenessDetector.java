/*
 * Runs a front-camera face liveness session. start opens the camera, motion monitor, gravity
 * listener and timers, then after enableFramesDelayMs lets analysis frames into onFrameAccepted.
 * Each frame passes checkFrameGate, face detection and checkFaceQuality in turn; a frame with one
 * well-sized, centred, stable face posts autoCaptureTask on the feature thread, which activates
 * the camera controller. A frame delivered to onFrameRejected goes to a pending SnapCallback or is
 * re-checked on a quarter-scale copy before completeSession. The processing, captureInProgress and
 * framesEnabled flags keep new frames out while one is analysed or a capture runs, and showStatus
 * drops repeats and throttles changes with a 500 ms cooldown.
 */
package com.prinovo.faceliveness.session;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.ViewGroup;

import androidx.camera.core.ImageProxy;
import androidx.lifecycle.LifecycleOwner;

import com.prinovo.faceliveness.FaceLivenessResult;
import com.prinovo.faceliveness.FaceLivenessUpdate;
import com.prinovo.faceliveness.R;
import com.prinovo.faceliveness.SnapCallback;
import com.prinovo.faceliveness.detector.LivenessFaceDetector;
import com.prinovo.faceliveness.detector.face.Au10Face;
import com.prinovo.faceliveness.detector.face.FaceDetectionListener;
import com.prinovo.faceliveness.telemetry.PflTelemetry;
import com.prinovo.sdk.abstractions.SessionManager;
import com.prinovo.sdk.commons.TrackedEvent;
import com.prinovo.sdk.device.camera.CameraController;
import com.prinovo.sdk.device.camera.CameraFacing;
import com.prinovo.sdk.idle.IdleTimer;
import com.prinovo.sdk.idle.TimeoutListener;
import com.prinovo.sdk.motion.MotionStabilityMonitor;
import com.prinovo.sdk.sensor.GravitySource;
import com.prinovo.sdk.core.Au10xCore;
import com.prinovo.sdk.core.ConfigManager;
import com.prinovo.sdk.core.CoreExtras;
import com.prinovo.sdk.core.ImageProcessor;
import com.prinovo.sdk.errors.SdkError;
import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.logging.Environment;
import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.ExtendedSessionError;
import com.prinovo.sdk.protocol.FeatureResultListener;
import com.prinovo.sdk.protocol.FrameListener;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import ui.ButtonSize;

/**
 * Frame listener for its camera controller and timeout listener for its idle timer; the protected
 * hooks such as checkFaceQuality, checkFrameGate and createStatusUpdate can be overridden.
 */
public class BaseLivenessDetector extends SessionManager implements TimeoutListener, FrameListener {

  private final long readyDelayMs = 900L;
  private boolean timedOut;
  protected SnapCallback snapCallback;
  protected boolean suspended;
  /**
   * Delay from start to the first accepted frame; it stays 0 until setEnableFramesDelayMs is
   * called.
   */
  private int enableFramesDelayMs;
  private IdleTimer idleTimer;
  private boolean sessionExpired;
  /**
   * Runs auto-capture, hold-steady and cooldown-reset tasks in order on featureThread.
   */
  private final Handler featureHandler;
  /**
   * Not final because stop sets it to null.
   */
  private Runnable autoCaptureTask = () -> BaseLivenessDetector.this.runAutoCapture();
  private final Runnable enableFramesTask = () -> BaseLivenessDetector.this.enableFrames();

  /**
   * False from reset until enableFramesTask runs; while false, onFrameAccepted closes every frame
   * without analysing it.
   */
  private boolean framesEnabled;

  private Boolean captureInProgress = Boolean.FALSE;
  private boolean processing;
  /**
   * Last status sent by showStatus; a repeat of it is dropped, and INITIAL_STATUS means nothing
   * was sent yet.
   */
  private int lastStatus;
  /**
   * Set on the first MlKitException in frame analysis or snap detection, so the missing-model
   * error is reported once there.
   */
  protected boolean hasMlKitError;



  String logTag = "FaceLivenessSessionManager";
  private boolean readyForCapture = true;
  /**
   * Set by armAutoCapture and cleared when analyzeFrame schedules a capture; runAutoCapture and
   * finishCapture use it to proceed without the stability check.
   */
  private boolean autoCapture = true;
  private boolean statusCooldown;
  /**
   * True when the last rejection was a face-position or tilt problem; checkFrameGate shows
   * hold-steady only while it is false.
   */
  private boolean faceIssue;
  private MotionStabilityMonitor stabilityMonitor;

  private final Resources resources;

  private boolean upright;

  private boolean faceDetected;

  private CameraController cameraController;

  private boolean faceEventRecorded;
  /**
   * Time of the last motion-monitor report, or of start; hasStableFace measures its 100 ms window
   * from here.
   */
  private long lastFaceEventMs;
  private GravitySource gravitySource;
  private LivenessFaceDetector faceDetector;
  private final File filesDir;

  private static final int INITIAL_STATUS = 0;
  private static final boolean DEBUG_MODE = false;
  private static final long DEFER_DELAY_MS = 10;
  private static final long NO_DELAY_MS = 0;
  private static final long STATUS_COOLDOWN_MS = 500;
  /**
   * Bounds on face box area over frame area, e.g. a 320x400 face in a 640x480 frame gives
   * 128000/307200 ≈ 0.42, which is accepted.
   */
  private static final float MIN_FACE_AREA_RATIO = 0.25F;
  private static final float MAX_FACE_AREA_RATIO = 0.90F;

  /**
   * Compared with the absolute Y value of each gravity event.
   */
  private static final int TILT_LIMIT = 5;
  /**
   * Size factor for the snapshot copy; setFaceQuad divides by it, so x 50 on the copy becomes 200
   * on the original.
   */
  private static final float SNAP_SCALE = 0.25F;
  /**
   * A no-argument Handler binds to the looper of the thread that builds this object;
   * enableFramesTask and markReadyForCapture run there.
   */
  private Handler uiHandler = new Handler();
  private HandlerThread featureThread;





  // ==================================================================================================================
  // Private methods

  private void resetCaptureState() {
    // Returns to the idle pre-capture state so the next good frame can trigger a new capture.
    readyForCapture = true;
    setCaptureInProgress(false);
    lastStatus = INITIAL_STATUS;
    faceEventRecorded = false;
  }

  private boolean hasStableFace() {
    // Needs a reported face and more than 100 ms since that report, e.g. a report at t=1000 ms
    // gives true from t=1101.
    return faceDetected &&
            (System.currentTimeMillis() - lastFaceEventMs > 100);
  }

  private void enableFrames() {
    framesEnabled = true;
    // Readiness is set again 900 ms after frames start flowing.
    uiHandler.postDelayed(this::markReadyForCapture, 900);
  }

  private void trackCaptureMode() {
    if (!autoCapture) {
      PflTelemetry.INSTANCE.trackAutoCapture();
    } else {
      PflTelemetry.INSTANCE.trackManualCapture();
    }
  }

  protected void markReadyForCapture() {
    readyForCapture = true;
  }

  private void resetStatusCooldown() {
    statusCooldown = false;
  }

  private void showHoldSteady() {
    // Status 200 is the code that can pass the cooldown in showStatus.
    showStatus(200, resources.getString(R.string.au10_pfl_hold_steady));
  }

  private void runAutoCapture() {
    // Runs on featureThread: captures when the face is still stable and ready, or when autoCapture
    // was armed; otherwise it restores readiness and clears autoCapture.
    if ((readyForCapture && hasStableFace()) || autoCapture)
      startCapture();

    else {
      readyForCapture = true;
      autoCapture = false;
    }
  }

  private void startCapture() {
    // After stop the controller is null and nothing happens.
    if (cameraController != null) {
      // Drops any other queued auto-capture so one trigger starts one capture.
      featureHandler.removeCallbacks(autoCaptureTask);
      // These flags make onFrameAccepted discard frames and analyzeFrame stop scheduling until
      // resetCaptureState runs.
      setCaptureInProgress(true);
      readyForCapture = false;
      cameraController.setActive(true);
    }
  }

  // ==================================================================================================================
  // Hook methods
  @Override
  public void reset() {
    // Stops the camera timer and preview; frames stay blocked until the next start enables them.
    cancelTimer();
    faceEventRecorded = false;
    if (gravitySource != null) {
      gravitySource.requestPermissions();
    }
    if (cameraController != null) {
      cameraController.stopPreview();
    }
    framesEnabled = false;
    // Without a listener, onFrameRejected skips the snapshot face check.
    listener = null;
  }

  @Override
  public boolean isAvailable() {
    // Depends on cameraController, which stop sets to null.
    return cameraController.isSupported(ButtonSize.DEFAULT);
  }

  // ==================================================================================================================
  // Protected methods

  protected boolean isProcessing() {
    return processing;
  }

  protected Boolean getCaptureInProgress() {
    return captureInProgress;
  }

  protected Resources getResources() {
    return resources;
  }

  @Override
  protected void onTimeout2() {
    super.onTimeout2();
    // Makes the next start report a refresh to telemetry.
    timedOut = true;
    PflTelemetry.INSTANCE.trackCameraTimeout();
    dispatchFailure(new ExtendedSessionError(SdkError.FLOW_SESSION_TIMEOUT));
  }

  @Override
  public void onTimeout() {
    // Makes the next start track a refresh instead of a new session; reset then stops the camera.
    sessionExpired = true;
    logEvent("Expiration", "Session expired", "onSessionExpired", false);
    dispatchFailure(new ExtendedSessionError(SdkError.EXPIRED_JWT));
    reset();
  }

  public void notifyRecordingStarted() {
    dispatchUpdate(new FaceLivenessUpdate(9, "RECORDING STARTED"));
  }

  public void notifyRecordingEnded() {
    dispatchUpdate(new FaceLivenessUpdate(13, "RECORDING_ENDED STARTED"));
  }

  public void notifyUserInterrupted() {
    dispatchUpdate(new FaceLivenessUpdate(12, "USER_INTERRUPTED STARTED"));
  }

  private void onMotionState(int upright) {
    // A state of 1 is recorded as a detected face, any other value as none.
    this.updateFaceState(upright == 1);
  }

  private void handleFaces(Au10Update update, List faces) {
    // Unchecked cast of the raw list from the detection callback.
    this.analyzeFrame(update, (List<Au10Face>)faces);
  }

  /**
   * Creates the face liveness session manager.
   * @param context
   * @param lifecycleOwner The lifecycle handed to the camera session
   */
  public BaseLivenessDetector(Context context, LifecycleOwner lifecycleOwner) {
    // The controller is given this object as its frame listener; the idle timer is registered on
    // it too.
    cameraController = new CameraController(context, this, lifecycleOwner);
    featureThread = new HandlerThread("FeatureHandlerThread");
    // NORM_PRIORITY + 5 equals Thread.MAX_PRIORITY, 10.
    featureThread.setPriority(Thread.NORM_PRIORITY + 5);
    featureThread.start();
    // The thread must be started first, since getLooper returns null for a thread that is not
    // alive.
    featureHandler = new Handler(featureThread.getLooper());
    gravitySource = new GravitySource(context);
    faceDetector = new LivenessFaceDetector(context);
    idleTimer = new IdleTimer(this);
    this.resources = context.getResources();
    cameraController.addListener(idleTimer);
    this.filesDir = context.getFilesDir();

    if (this instanceof HelmetDetector) {
      PflTelemetry.INSTANCE.selectHelmetProduct();
    }
  }

  @Override
  protected Environment.LogCategory getEventType() {
    return Environment.LogCategory.FACE;
  }

  @Override
  public void start(JSONObject config, FeatureResultListener listener, ViewGroup container) {
    // Per-session face and capture flags are cleared before anything can deliver frames.
    faceEventRecorded = false;
    faceDetected = false;
    lastFaceEventMs = System.currentTimeMillis();
    readyForCapture = true;
    if (sessionExpired) {
      PflTelemetry.INSTANCE.trackRefresh();
      sessionExpired = false;
    } else {
      PflTelemetry.INSTANCE.startSession();
    }
    setCaptureInProgress(false);
    setProcessing(false);
    this.listener = listener;
    // When checkAttached fails, the session keeps its listener but gets no camera, sensors or
    // timers.
    if (!checkAttached(container)) {
      return;
    }
    cameraController.open(config, container, CameraFacing.FRONT);
    // A monitor left from an earlier start is released before a new one replaces it.
    if (stabilityMonitor != null) {
      stabilityMonitor.release();
    }
    stabilityMonitor = new MotionStabilityMonitor(container.getContext(), config, this::onMotionState);
    cameraController.addListener(stabilityMonitor);
    stabilityMonitor.startMonitoring();
    // startListening returns whether a sensor was available.
    boolean hasAccelerometer = gravitySource.startListening(new SensorEventListener() {
      @Override
      public void onSensorChanged(SensorEvent event) {
        // The device counts as upright when gravity along the Y axis exceeds the tilt limit
        upright = Math.abs(event.values[1]) > TILT_LIMIT;
        // Clearing a stored 306 here lets that status be shown again later.
        if (upright && lastStatus == 306) {
          lastStatus = INITIAL_STATUS;
        }
      }

      @Override
      public void onAccuracyChanged(Sensor sensor, int accuracy) {
      }
    });
    // Without the sensor a warning-severity error is sent and the device counts as upright, so the
    // tilt gate never blocks.
    if (!hasAccelerometer) {
      ExtendedSessionError error = new ExtendedSessionError(SdkError.ACCELEROMETER_CAPABILITY_ERROR);
      error.setSeverity("Warning");
      dispatchFailure(error);
      upright = true;
    }
    if (!Au10xCore.isOffline()) {
      // jwtSessionLimit is an absolute time in milliseconds; the timer gets what is left, e.g.
      // now+300000 gives 300000 ms, and a missing key gives 60000 ms.
      long duration = config.optLong("jwtSessionLimit", CoreExtras.INSTANCE.currentTimeMillis() + 60000) - CoreExtras.INSTANCE.currentTimeMillis();
      idleTimer.start(duration);
    }
    if (timedOut) {
      PflTelemetry.INSTANCE.trackRefresh();
      timedOut = false;
    }

    // Camera timeout: this.timeoutMillis, replaced by sdk.cameraTimeoutDuration from the global
    // config, then by sessionTimeout from this call's config.
    JSONObject s = ConfigManager.INSTANCE.getConfig().optJSONObject("sdk");
    long cameraTimeoutDuration = this.timeoutMillis;
    if (s != null) {
      cameraTimeoutDuration = s.optLong("cameraTimeoutDuration", this.timeoutMillis);
    }

    if (config.has("sessionTimeout")) {
      cameraTimeoutDuration = config.optLong("sessionTimeout", this.timeoutMillis);
    }
    startTimer(cameraTimeoutDuration);

    // Removing first keeps a repeated start from queuing two enable tasks.
    uiHandler.removeCallbacks(enableFramesTask);
    uiHandler.postDelayed(enableFramesTask, enableFramesDelayMs);
    lastStatus = INITIAL_STATUS;
  }

  /**
   * Handles a captured frame: hands it to a pending {@link SnapCallback}, or checks the face position
   * on a scaled copy before completing the session.
   * @param u
   */
  @Override
  public void onFrameRejected(Au10Update u) {
    // A snap callback is one-shot: it gets the full bitmap and is cleared.
    if (snapCallback != null) {
      snapCallback.onSnap(u.getBitmap());
      snapCallback = null;
    } else {
      if (listener != null) {
        // The scaled copy is recycled in detectFaceForSnap's callback once detection returns.
        Bitmap scaledBitmap = ImageProcessor.scale(u.getBitmap(), SNAP_SCALE);
        detectFaceForSnap(new Au10Update(scaledBitmap), u);
      }
    }
  }

  private void handleSnapFaces(Au10Update u, List faces) {
    // Snapshots from processSnapshot go through the same frame analysis.
    analyzeFrame(u, faces);
  }

  protected void setProcessing(boolean processing) {
    this.processing = processing;
  }

  /**
   * This method is invoked when a new frame is ready for processing.
   * @param u
   */
  @Override
  public void onFrameAccepted(Au10Update u) {
    // Every early exit closes the ImageProxy so the camera gets its buffer back; an unclosed image
    // stalls CameraX analysis.
    if (getCaptureInProgress() || isProcessing() || !framesEnabled) {
      u.getImage().close();
      return;
    }
    // Cleared again by showStatus, analyzeFrame or the error path below.
    setProcessing(true);
    // Both rejections in checkFrameGate close the image and go through showStatus, which clears
    // processing.
    if (checkFrameGate(u)) {
      return;
    }
    try {
      // analyzeFrame closes the image and clears processing once the faces arrive.
      runFaceDetection(u, faces -> handleFaces(u, faces));
    } catch (MlKitException e) {
      u.getImage().close();
      setProcessing(false);
      // Only the first failure is reported; later frames are dropped silently.
      if (!hasMlKitError) {
        hasMlKitError = true;
        TrackedEvent trackedEvent = new TrackedEvent(40, "The required model is not yet available. Please wait.");
        trackedEvent.setState(SdkError.MISSING_ML_KIT_MODELS);
        onSessionError(trackedEvent);
      }
    }
  }

  public void armAutoCapture() {
    autoCapture = true;
    // With autoCapture set, runAutoCapture captures 10 ms later whatever the face state.
    featureHandler.postDelayed(autoCaptureTask, DEFER_DELAY_MS);
  }

  public void setSnapCallback(SnapCallback callback) {
    // The next frame delivered to onFrameRejected goes to this callback instead of the session
    // result.
    snapCallback = callback;

    if (cameraController != null) {

      // Pending auto-capture is cancelled so it cannot run alongside the snap.
      featureHandler.removeCallbacks(autoCaptureTask);

      cameraController.setActive(true);
    }
  }


  /**
   * Overridable so subclasses can send their own update type.
   */
  protected FaceLivenessUpdate createStatusUpdate(int status, String msg) {
    return new FaceLivenessUpdate(status, msg);
  }

  /**
   * Returns true when the frame is rejected, after showing the matching status; checks run in
   * order: no face, several faces, no image, too far, too close, off-centre.
   */
  protected boolean checkFaceQuality(Au10Update u, List<Au10Face> faces) {
    if (faces == null || faces.size() == 0) {
      showStatus(302, resources.getString(R.string.au10_pfl_face_not_detected));
      faceIssue = true;
      return true;
    }
    if (faces.size() > 1) {
      showStatus(303, resources.getString(R.string.au10_pfl_too_many_faces));
      // These two rejections leave faceIssue false, so checkFrameGate may show hold-steady on a
      // later frame.
      faceIssue = false;
      return true;
    }
    Au10Face face = FaceUtils.largestFace(faces);
    float area = face.getWidth() * face.getHeight();
    ImageProxy image = u.getImage();
    if (image == null) {
      showStatus(302, resources.getString(R.string.au10_pfl_face_not_detected));
      faceIssue = false;
      return true;
    }
    float ratio = area / (float)(image.getWidth() * image.getHeight());
    if (ratio < MIN_FACE_AREA_RATIO) {
      showStatus(304, resources.getString(R.string.au10_pfl_face_too_far));
      faceIssue = true;
      return true;
    }
    if (ratio > MAX_FACE_AREA_RATIO) {
      showStatus(305, resources.getString(R.string.au10_pfl_face_too_close));
      faceIssue = true;
      return true;
    }
    // The quad is set on u before classify, which receives u.
    setFaceQuad(u, face, 1.0F);
    int orientation = FacePositionClassifier.classify(u, image.getWidth(), image.getHeight());
    // 0 means centred; codes 1 to 4 map to a move direction and status 310 to 313, and any other
    // code sends status 0 with an empty message.
    if (orientation == 0) {
      return false;
    }
    String msg = "";
    int state = 0;
    switch (orientation) {
      case 2:
        msg = resources.getString(R.string.au10_pfl_move_face_left);
        state = 310;
        break;
      case 1:
        msg = resources.getString(R.string.au10_pfl_move_face_right);
        state = 311;
        break;
      case 3:
        msg = resources.getString(R.string.au10_pfl_move_face_down);
        state = 312;
        break;
      case 4:
        msg = resources.getString(R.string.au10_pfl_move_face_up);
        state = 313;
        break;
    }
    showStatus(state, msg);
    faceIssue = true;
    return true;
  }

  @Override
  public void onSessionError(TrackedEvent event) {

    ExtendedSessionError error;
    // The event's state becomes the error code, SESSION_ERROR when it has none.
    if (event.getState() != null) {
      error = new ExtendedSessionError(event.getState());
    } else {
      error = new ExtendedSessionError(SdkError.SESSION_ERROR);
    }
    error.setDescription("Session error: " + event.getName());
    dispatchFailure(error);
  }

  protected void analyzeFrame(Au10Update u, List<Au10Face> faces) {
    boolean rejected = checkFaceQuality(u, faces);
    // Closed right after the quality check, before any capture is scheduled.
    u.getImage().close();
    if (rejected) {
      setProcessing(false);
      return;
    }
    // Requires a face stable for over 100 ms, readiness not used up by a previous capture, and no
    // suspension.
    if (hasStableFace() && readyForCapture && !suspended) {
      if (!getCaptureInProgress()) {
        // Clearing autoCapture makes runAutoCapture recheck stability; hold-steady is posted 10 ms
        // after the capture task.
        autoCapture = false;
        featureHandler.postDelayed(autoCaptureTask, NO_DELAY_MS);
        featureHandler.postDelayed(() -> BaseLivenessDetector.this.showHoldSteady(), DEFER_DELAY_MS);
      }
    } else {
      // A frame that fails these conditions cancels any queued capture.
      featureHandler.removeCallbacks(autoCaptureTask);
    }
    setProcessing(false);
  }

  public void resume() {
    resetCaptureState();
  }

  /**
   * While suspended, good frames cancel captures instead of scheduling them.
   */
  public void setSuspended(boolean suspended) {
    this.suspended = suspended;
  }

  protected void showStatus(int status, String msg) {
    // Clearing processing here lets the next frame in even when the status is dropped.
    setProcessing(false);
    if (lastStatus == status) {
      return;
    }
    // While the cooldown runs, only changes to or from status 200 get through
    if ((lastStatus != 200 && status != 200 && statusCooldown)) {
      return;
    }
    // Example: 304 at t=0 starts the cooldown; 305 at t=200 is dropped; 305 at t=600 goes out
    // because the reset posted at t=0 ran at t=500.
    lastStatus = status;
    dispatchUpdate(createStatusUpdate(status, msg));
    statusCooldown = true;
    featureHandler.postDelayed(() -> BaseLivenessDetector.this.resetStatusCooldown(), STATUS_COOLDOWN_MS);
  }

  public void updateFaceState(boolean detected) {
    // Each call restarts the 100 ms window in hasStableFace; losing the face cancels queued
    // auto-capture.
    lastFaceEventMs = System.currentTimeMillis();
    faceEventRecorded = true;
    faceDetected = detected;
    if (!detected) {
      featureHandler.removeCallbacks(autoCaptureTask);
    }
  }

  /**
   * Uses the first detected face, mapped back by 1/SNAP_SCALE; a centred face completes the
   * session with the original frame, and an off-centre or missing one goes to finishCapture.
   */
  private void detectFaceForSnap(Au10Update scaled, Au10Update original) {
    try {
      runFaceDetection(scaled, faces -> {
        // Only the face list is needed, so the scaled copy is recycled at once.
        scaled.getBitmap().recycle();
        if (faces != null && ((List) faces).size() > 0) {
          setFaceQuad(original, (Au10Face)((List) faces).get(0), SNAP_SCALE);
          int orientation = FacePositionClassifier.classify(original, original.getBitmap().getWidth(), original.getBitmap().getHeight());
          if (orientation == 0) {
            completeSession(new FaceLivenessResult(original));
            trackCaptureMode();
            lastStatus = INITIAL_STATUS;
            faceEventRecorded = false;
          } else {
            finishCapture(original);
          }
        } else {
          finishCapture(original);
        }
      });
    } catch (MlKitException e) {
      if (!hasMlKitError) {
        hasMlKitError = true;
        TrackedEvent trackedEvent = new TrackedEvent(40, "The required model is not yet available. Please wait.");
        trackedEvent.setState(SdkError.MISSING_ML_KIT_MODELS);
        onSessionError(trackedEvent);
      }
    }
  }

  private void finishCapture(Au10Update original) {
    // Without autoCapture the capture is abandoned and capture state reset; with it the frame
    // completes the session anyway.
    if (!autoCapture) {
      resetCaptureState();
    } else {
      completeSession(new FaceLivenessResult(original));
      trackCaptureMode();
    }
  }

  protected boolean checkFrameGate(Au10Update u) {
    // Rejects when the monitor has reported, its last report was no face, and no face or tilt
    // issue is pending; otherwise rejects a device that is not upright.
    if (!faceDetected && faceEventRecorded && !faceIssue) {
      u.getImage().close();
      showStatus(306, resources.getString(R.string.au10_pfl_hold_steady));
      return true;
    }
    if (!upright) {
      u.getImage().close();
      showStatus(301, resources.getString(R.string.au10_pfl_mobile_is_horizontal_should_be_vertical));
      faceIssue = true;
      return true;
    }
    return false;
  }

  @Override
  public void stop() {
    // Sensors and timers are released first, then the camera, then the feature thread.
    if (stabilityMonitor != null) {
      stabilityMonitor.release();
    }
    snapCallback = null;
    stabilityMonitor = null;
    if (idleTimer != null) {
      idleTimer.release();
      idleTimer = null;
    }
    try {
      cameraController.release();
    } catch (Throwable e) {
      ErrorLogger.log(e.getLocalizedMessage());
    }
    cameraController = null;
    try {
      gravitySource.release();
    } catch (Throwable t) {
    }
    gravitySource = null;
    try {
      if (featureThread != null) {
        // quitSafely lets messages already due finish, and join waits for the thread to end.
        featureThread.quitSafely();
        featureThread.join();
      }
    } catch (InterruptedException e) {
      // do nothing
    } finally {
      featureThread = null;
    }
    if (featureHandler != null) {
      // Clears anything still queued on the handler, delayed tasks included.
      featureHandler.removeCallbacksAndMessages(null);
    }
    autoCaptureTask = null;
    try {
      faceDetector.startDetectors();
    } catch (Throwable e) {
      ErrorLogger.log(e.getLocalizedMessage());
    }
    faceDetector = null;
    listener = null;
    uiHandler.removeCallbacks(enableFramesTask);
    uiHandler = null;
    PflTelemetry.INSTANCE.setSessionId("");
  }

  /**
   * Divides the face box by scale to get corners in u's coordinates; scale 1 keeps them, 0.25
   * multiplies them by 4. Corners go top-left, top-right, bottom-right, bottom-left.
   */
  void setFaceQuad(Au10Update u, Au10Face face, float scale) {
    PointF topLeft = new PointF(face.getPosition().x / scale, face.getPosition().y / scale);
    PointF topRight = new PointF((face.getPosition().x + face.getWidth()) / scale,
            face.getPosition().y / scale);
    PointF bottomLeft = new PointF(face.getPosition().x / scale,
            (face.getPosition().y + face.getHeight()) / scale);
    PointF bottomRight = new PointF((face.getPosition().x + face.getWidth()) / scale,
            (face.getPosition().y + face.getHeight()) / scale);
    u.setQuad(topLeft, topRight, bottomRight, bottomLeft);
  }

  /**
   * Each caller turns the MlKitException into the missing-model session error.
   */
  protected void runFaceDetection(Au10Update update, FaceDetectionListener listener) throws MlKitException {
    InputImage in = FaceUtils.toInputImage(update);
    faceDetector.detect(in, listener);
  }

  public void processSnapshot(Au10Update update, JSONObject cfg, FeatureResultListener listener) {
    this.listener = listener;
    Bitmap original = update.getBitmap();
    // Above 1,300,000 pixels the frame takes onFrameRejected's quarter-scale path, e.g. 1280x1024
    // = 1,310,720; 1280x960 = 1,228,800 is analysed directly.
    int pixels = original.getWidth() * original.getHeight();
    if (pixels > 1300_000) {
      onFrameRejected(update);
      return;
    }
    try {
      runFaceDetection(update, faces -> handleSnapFaces(update, faces));
    } catch (MlKitException e) {
      // Unlike frame analysis, this path reports every failure.
      ErrorLogger.log(e);
      TrackedEvent trackedEvent = new TrackedEvent(40, "The required model is not yet available. Please wait.");
      trackedEvent.setState(SdkError.MISSING_ML_KIT_MODELS);
      onSessionError(trackedEvent);
    }
  }

  protected void setCaptureInProgress(Boolean b) {
    this.captureInProgress = b;
  }

  public void setEnableFramesDelayMs(int delay) {
    // Takes effect at the next start.
    enableFramesDelayMs = delay;
  }

}
