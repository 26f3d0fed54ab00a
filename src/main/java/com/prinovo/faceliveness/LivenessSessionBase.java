/*
 * Runs the server-side liveness check for one face frame. validateLiveness first checks the
 * per-session count in RetryCounter, then posts checkLiveness to a dedicated worker HandlerThread.
 * checkLiveness scales the frame, encodes it as JPEG and uploads it as a multipart request. The
 * JSON reply sets score, quality and probability on the frame, and the outcome is posted back to
 * the main looper through the LivenessCallback. A socket timeout re-enters validateLiveness for a
 * bounded number of attempts. loadConfig takes the limits from the inherited config, and destroy
 * stops the worker thread.
 */
package com.prinovo.faceliveness;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.prinovo.faceliveness.telemetry.PflTelemetry;
import com.prinovo.sdk.abstractions.FeatureManager;
import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.logging.LogEntry;
import com.prinovo.sdk.commons.DeviceCapability;
import com.prinovo.sdk.errors.SdkError;
import com.prinovo.sdk.network.MultipartRequest;
import com.prinovo.sdk.protocol.ExtendedSessionError;
import com.prinovo.sdk.protocol.FeatureSessionError;
import com.prinovo.sdk.protocol.SessionResultCode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class LivenessSessionBase extends FeatureManager {

    /**
     * Limits re-posting after a socket timeout. attemptCount is reset when a check finishes, so it
     * counts the attempts of one check.
     */
    private static final int MAX_TIMEOUT_ATTEMPTS = 2;
    private int attemptCount = 0;
    private static final int REQUEST_TIMEOUT_MS = 6000;

    //defaults:
    private static final int DEFAULT_RETRIES = 3;
    private static final double DEFAULT_THRESHOLD = 0.5;
    private static final boolean DEFAULT_SHOULD_RECORD = false;

    /**
     * These defaults hold until loadConfig overwrites them from the inherited config.
     */
    protected int maxRetries = DEFAULT_RETRIES;
    protected double threshold = DEFAULT_THRESHOLD;
    protected boolean shouldRecord = DEFAULT_SHOULD_RECORD;

    /**
     * Results are posted here so that listeners run on the main thread; the retry-limit error in
     * validateLiveness is the exception.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread workerThread;
    private final Handler workerHandler;

    // ------------- Livness check  ---------------------//
    public LivenessSessionBase() {
        // 1) spin a HandlerThread
        workerThread = new HandlerThread("LivenessThread");
        workerThread.setPriority(Thread.MAX_PRIORITY);

        // The thread must be started before getLooper, which waits until the looper is prepared
        // and returns null for a thread that was never started.
        workerThread.start();

        // 2) create a Handler to the background looper
        workerHandler = new Handler(workerThread.getLooper());
    }

    @Override
    public void destroy() {
        super.destroy();
        // stop & join your engine thread:
        try {
            if (workerThread != null) {
                // quitSafely lets messages that are already due run before the loop ends, and join
                // waits for the thread, so an upload in progress finishes first; an interrupt is
                // swallowed and the reference is cleared either way.
                workerThread.quitSafely();
                workerThread.join();
            }
        } catch (InterruptedException ignored) {
        } finally {
            workerThread = null;
        }
        // remove any pending tasks:
        if (workerHandler != null) {
            workerHandler.removeCallbacksAndMessages(null);
        }
        mainHandler = null;
    }

    @Override
    public DeviceCapability getFeatureConfig() {
        return DeviceCapability.CAMERA_FRONT;
    }

    /**
     * Sends the frame to the liveness check on the worker thread.
     */
    public void validateLiveness(FaceLivenessResult frame, LivenessCallback callback) {
        // The check stops new checks once the shared per-session count reaches the limit.
        // The count is read on the caller's thread.
        if (RetryCounter.getCount(sessionId) >= maxRetries) {
            // This is called directly, not posted, so the error reaches the callback on the
            // calling thread, which is the worker thread when a timeout retry ends up here.
            callback.onError(new ExtendedSessionError(SdkError.RETRIES_LIMIT_EXCEEDED_PFL));
            return;
        }
        // Each call that passes the limit is tracked, so a timeout retry is tracked again.
        PflTelemetry.INSTANCE.trackValidate();
        // 2) post the actual work onto engine thread:
        workerHandler.post(() -> checkLiveness(frame, callback));
    }

    private void checkLiveness(FaceLivenessResult frame, LivenessCallback callback) {
        Bitmap bm = frame.getFrameData().getBitmap();
        // The factor is the width over 720, for example 2.0 for a 1440-pixel-wide bitmap or 0.5
        // for a 360-pixel one, and it is passed to getBitmapScaledDownByFactor unchanged.
        float widthFactor = bm.getWidth() / 720f;
        Bitmap scaled = frame.getFrameData().getBitmapScaledDownByFactor(widthFactor);
        InputStream body = toJpegStream(scaled);

        try {
            // The count goes up before the request so the timeout branch sees this attempt: the
            // first timeout leaves 1, which retries, and the second leaves 2, which gives up.
            attemptCount++;
            // A missing urlApi makes getString throw JSONException here, outside the inner catch,
            // so it is reported through the Throwable branch as RESPONSE_PARSING_FAILED.
            String url = config.getString("urlApi") + "/pfl/v1/check_liveness";
            MultipartRequest request = new MultipartRequest(
                    url,
                    "UTF-8",
                    jwt,
                    sessionId,
                    getFeatureDescription(),
                    RetryCounter.getCount(sessionId) + 1,
                    REQUEST_TIMEOUT_MS
            );

            request.addFilePart("data", "data", body);
            String server_response = request.execute().getBody();
            // Only a check that got a reply resets the timeout attempts and uses up one retry; a
            // timeout leaves RetryCounter unchanged.
            attemptCount = 0;
            RetryCounter.increment(sessionId);

            // An empty body is reported as an error.
            if (!server_response.isEmpty()) {
                ErrorLogger.log("server response: " + server_response);
                try {
                    JSONObject serv_response = new JSONObject(server_response);

                    if (serv_response.has("error")) {
                        String errorMessage = serv_response.getString("error");
                        // getString throws if error_code is absent, so an error reply without it
                        // ends as PARSING_ERROR instead of a validation error.
                        String errorCode = serv_response.getString("error_code");
                        mainHandler.post(() -> deliverValidateError(callback, errorCode, errorMessage));
                    } else {
                        // Any missing key throws JSONException and yields PARSING_ERROR, and
                        // values set before that key stay on the frame.
                        frame.setScore(serv_response.getDouble("score"));
                        frame.setQuality(serv_response.getDouble("quality"));
                        frame.setProbability(serv_response.getDouble("probability"));

                        // The comparison is strict: with threshold 0.5, a probability of exactly
                        // 0.5 fails.
                        if (frame.getProbability() > threshold) {
                            mainHandler.post(() -> deliverSuccess(callback, frame));
                        } else {
                            // The count was just incremented, so this logs once, on the check that
                            // uses the last retry; with maxRetries 3 that is the third answered
                            // check, after which validateLiveness rejects new calls.
                            if (RetryCounter.getCount(sessionId) == maxRetries) {
                                ErrorLogger.log(new LogEntry(getFeatureName(),
                                        "session failed " + maxRetries + " times"));
                            }

                            mainHandler.post(() -> deliverFailure(callback, frame));
                        }
                    }
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                    ExtendedSessionError error = new ExtendedSessionError(SdkError.PARSING_ERROR);
                    error.setFailureReason(e.getMessage());
                    mainHandler.post(() -> reportError(callback, error));
                }
            } else {
                ExtendedSessionError error = new ExtendedSessionError(SdkError.RESPONSE_PARSING_FAILED);
                mainHandler.post(() -> reportError(callback, error));
            }

        } catch (SocketTimeoutException e) {
            if (attemptCount < MAX_TIMEOUT_ATTEMPTS){
                // The retry re-enters through validateLiveness, so the retry limit and telemetry
                // apply again, the frame is encoded again, and the new attempt is queued behind
                // any work already waiting on the worker thread.
                validateLiveness(frame,callback);
            }
            else {
                // The reset makes the next check start its timeout count at zero.
                attemptCount = 0;
                // A final timeout marks the frame with an error result code and is reported
                // through onError.
                frame.setSessionResultCode(SessionResultCode.SESSION_RESULT_CODE_ERROR);
                frame.addToSessionData("Session error", "Timeout error");
                mainHandler.post(() -> deliverError(callback, new ExtendedSessionError(SdkError.REQUEST_TIMEOUT)));
            }
        }
        catch (Throwable e) {
            attemptCount = 0;
            ErrorLogger.log(e);
            ExtendedSessionError error = new ExtendedSessionError(SdkError.RESPONSE_PARSING_FAILED);
            error.setFailureReason(e.getMessage());
            mainHandler.post(() -> deliverError(callback, error));
            ErrorLogger.log(e);
        }
    }

    /**
     * callback Delivery COde
     **/
    private static void deliverFailure(LivenessCallback callback, FaceLivenessResult frame) {
        callback.onFail(frame);
    }

    private static void deliverSuccess(LivenessCallback callback, FaceLivenessResult frame) {
        callback.onSuccess(frame);
    }

    /**
     * The server's error_code string is mapped to the SDK's numeric code by
     * FaceLivenessResult.getValidateErrorCode, and the raw code and message are kept with it.
     */
    private static void deliverValidateError(LivenessCallback callback, String errorCode, String errorMessage) {
        FeatureSessionError exception = new FeatureSessionError(FaceLivenessResult.getValidateErrorCode(errorCode), errorCode, errorMessage);
        callback.onError(exception);
    }

    private static void deliverResult(LivenessCallback callback, FaceLivenessResult result) {
        callback.onSuccess(result);
    }

    private static void deliverError(LivenessCallback callback, ExtendedSessionError error) {
        callback.onError(error);
    }

    private static void reportError(LivenessCallback callback, ExtendedSessionError error) {
        callback.onError(error);
    }


    /**
     * The whole bitmap is encoded as JPEG at quality 90 in memory, and the request reads those
     * bytes from a stream.
     */
    private InputStream toJpegStream(Bitmap bm) {
        // Convert bitmap to byte array
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        byte[] bytes = baos.toByteArray();

        // Return the JPEG bytes as a stream
        return new ByteArrayInputStream(bytes);
    }


    /**
     * @return true iff recording is enabled in config
     */
    public boolean isRecordingEnabled() {
        return shouldRecord;
    }

    /**
     * reads config from super class
     */
    protected void loadConfig() {
        // A null config or absent keys fall back to the defaults, and shouldRecord is false
        // whenever config is null.
        maxRetries = config != null ? config.optInt("retries", DEFAULT_RETRIES) : DEFAULT_RETRIES;
        threshold = config != null ? config.optDouble("threshold", DEFAULT_THRESHOLD) : DEFAULT_THRESHOLD;
        shouldRecord = config != null && config.optBoolean("shouldRecord", DEFAULT_SHOULD_RECORD);
    }

}
