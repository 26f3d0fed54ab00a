/*
 * Static helpers that get a session id and send analytics log entries for init, session and
 * image-processing events. startSession checks the session claims for the media scope and whether
 * the backend class is on the classpath. If both hold, it asks the backend synchronously for a
 * buildup request id and keeps it in the shared sessionId field when the call succeeds. Each log
 * method builds an entry with AnalyticsLogger.createEntry, sets a method name on it and submits
 * it. The error variants pass true as the last argument and may also attach an error code.
 */
package com.prinovo.sdk.commons;

import com.prinovo.sdk.logging.AnalyticsLogger;
import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.metrics.BackEndLogger;
import com.prinovo.sdk.logging.Environment;
import com.prinovo.sdk.logging.LogEntry;
import com.prinovo.sdk.core.Au10xCore;
import com.prinovo.sdk.core.BackendBridge;
import com.prinovo.sdk.countries.ClassChecker;
import com.prinovo.sdk.network.Au10NetworkingResult;
import com.prinovo.sdk.network.Networking;
import com.prinovo.sdk.protocol.ExtendedSessionError;
import com.prinovo.sdk.protocol.SessionResultCode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SdkSessionHelper {

    /**
     * Set only when startSession gets an id from the backend. Random fallback ids are returned but
     * never stored here, so the field stays null or keeps an earlier id.
     */
    private static String sessionId;

    /**
     * Returns true only when a session scope equals the given string exactly. Any exception while
     * reading the claims makes it return false.
     */
    public static boolean hasScope(String scopes) {
        try {
            String[] sessionScopes = Au10xCore.getSessionClaims().getScopes();
            for (String sessionScope : sessionScopes) {
                if (sessionScope.equals(scopes))
                    return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void prepareCore() {
        LogEntry prepare = AnalyticsLogger.createEntry("", "Prepare", "", Environment.LogCategory.INIT, "prepare core manager", false);
        prepare.setCalledMethodName("prepare");
        AnalyticsLogger.submit(prepare);
    }

    public static void detectObject(String sessionId) {
        LogEntry detectObjectInImage = AnalyticsLogger.createEntry(sessionId, "detectObjectInImage", "", Environment.LogCategory.SESSION, "detectObjectInImage", false);
        detectObjectInImage.setCalledMethodName("detectObjectInImage");
        AnalyticsLogger.submit(detectObjectInImage);
    }

    /**
     * Sends a blocking request to the CreateRequest path under the API URL from the session
     * claims, with the JWT as a bearer token.
     */
    private static Au10NetworkingResult createBuildupRequest() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + Au10xCore.getJwt());

        return Networking.sendSync(Au10xCore.getSessionClaims().getApiUrl() + "/BuildupRequest2/v1/CreateRequest", "", headers, null);
    }

    private static String generateRandomSessionId() {
        return UUID.randomUUID().toString();
    }

    /**
     * The feature name, not a session id, goes into the entry's first field.
     */
    public static void startFeatureSession(String featureName) {
        LogEntry start = AnalyticsLogger.createEntry(featureName, "Start", "", Environment.LogCategory.SESSION, "start " + featureName + " session", false);
        start.setCalledMethodName("startFeatureSession");
        AnalyticsLogger.submit(start);
    }

    // Falls back to a random id when the backend is unavailable or the request fails.
    public static String startSession() {
        try {
            // The scope check runs first and clearSession always runs before any branch, even when
            // no backend request follows.
            boolean hasBuildupRequest = hasScope("media");
            BackendBridge.getInstance().clearSession();
            // Needs both the media scope and the backend class at runtime. Otherwise it returns a
            // random UUID with no network call.
            if (hasBuildupRequest && ClassChecker.isClassPresent("com.prinovo.backend.Au10Backend")) {
                // Taken before the request so that logCreate receives the time creation began.
                long loggingTime = System.currentTimeMillis();
                Au10NetworkingResult networkResult = createBuildupRequest();
                String buildupRequestId;
                // On a networking error a random UUID is returned as the id, and sessionId is left
                // unchanged.
                if (networkResult.hasError())
                    buildupRequestId = generateRandomSessionId();
                else {
                    // optString does not throw when requestId is missing from the response.
                    buildupRequestId = networkResult.getJsonedResponse().optString("requestId");
                    sessionId = buildupRequestId;
                    ErrorLogger.log("*-*- session id: " + sessionId);
                }
                // Both backend log calls run after success and after an error, with either the
                // received id or the random one.
                BackEndLogger.INSTANCE.logCreate(buildupRequestId, loggingTime);
                BackEndLogger.INSTANCE.logCreateResponse(buildupRequestId, networkResult.getHttpResponseCode());
                return buildupRequestId;
            } else
                return generateRandomSessionId();
        } catch (Throwable t) {
            // A Throwable of any kind from the steps above, Errors included, still ends in a
            // random id being returned.
            return generateRandomSessionId();
        }
    }

    public static void captureStillImage(String sessionId) {
        LogEntry takeStillImage = AnalyticsLogger.createEntry(sessionId, "takeStillImage", "", Environment.LogCategory.SESSION, "Take still image from capture session", false);
        takeStillImage.setCalledMethodName("captureStillImage");
        AnalyticsLogger.submit(takeStillImage);
    }

    public static void cropImage() {
        LogEntry crop = AnalyticsLogger.createEntry("", "Crop", "", Environment.LogCategory.IMAGE_PROCESSING, "Crop image by rect", false);
        crop.setCalledMethodName("cropByRect");
        AnalyticsLogger.submit(crop);
    }

    /**
     * resultCode must be non-null because its name is read. The session id goes into both the
     * entry's session field and the summary text.
     */
    public static void stopSession(String sessionId, SessionResultCode resultCode, String methodName) {
        LogEntry stop = AnalyticsLogger.createEntry(sessionId, "Stop", resultCode.name(), Environment.LogCategory.SESSION, "stop " + sessionId + " session", false);
        stop.setCalledMethodName(methodName);
        AnalyticsLogger.submit(stop);
    }

    public static void logInfo(String sessionId, String summary) {
        // The current thread's stack trace, joined into one string, fills the entry's third field.
        LogEntry logInfo = AnalyticsLogger.createEntry(sessionId, "Logger", Arrays.toString(Thread.currentThread().getStackTrace()), Environment.LogCategory.SESSION, summary, false);
        logInfo.setCalledMethodName("Logger");
        AnalyticsLogger.submit(logInfo);
    }

    public static void logError(String sessionId, String summary, String methodName) {
        LogEntry logError = AnalyticsLogger.createEntry(sessionId, "Error", Arrays.toString(Thread.currentThread().getStackTrace()), Environment.LogCategory.SESSION, summary, true);
        logError.setCalledMethodName(methodName);
        AnalyticsLogger.submit(logError);
    }

    /**
     * Unlike logError, records the method as the error origin, attaches a numeric code and leaves
     * the second field empty.
     */
    public static void logErrorWithCode(String sessionId, int errorCode, String summary, String methodName) {
        LogEntry logError = AnalyticsLogger.createEntry(sessionId, "", Arrays.toString(Thread.currentThread().getStackTrace()), Environment.LogCategory.SESSION, summary, true);
        logError.setErrorOriginMethodName(methodName);
        logError.setErrorCode(errorCode);
        AnalyticsLogger.submit(logError);
    }

    public static void logResult(String sessionId, ExtendedSessionError extendedResult) {
        // Uses the result's own stack trace when it is non-empty, otherwise the current thread's.
        // getStackTrace must return non-null.
        LogEntry logError = AnalyticsLogger.createEntry(sessionId, "", extendedResult.getStackTrace().isEmpty() ? Arrays.toString(Thread.currentThread().getStackTrace()) : extendedResult.getStackTrace(), Environment.LogCategory.SESSION, extendedResult.getSummary(), true);
        // The result's detail is recorded as the error origin method name.
        logError.setErrorOriginMethodName(extendedResult.getDetail());
        logError.setErrorCode(extendedResult.getErrorCode());
        AnalyticsLogger.submit(logError);
    }

}
