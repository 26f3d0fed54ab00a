package com.prinovo.sdk.logging;

import android.util.Log;

/** The SDK's log: messages, log entries, exceptions and error reports go to logcat once {@link #init()} has run. */
public final class ErrorLogger {
    private static final String TAG = "Au10Sdk";
    private static volatile boolean enabled;

    private ErrorLogger() {
    }

    public static void init() {
        enabled = true;
    }

    public static void log(String message) {
        if (enabled) Log.d(TAG, String.valueOf(message));
    }

    public static void log(LogEntry entry) {
        if (enabled) Log.d(TAG, String.valueOf(entry));
    }

    public static void log(Throwable throwable) {
        if (enabled) Log.w(TAG, throwable);
    }

    public static void logMessage(String message) {
        log(message);
    }

    public static void logError(Throwable throwable) {
        if (enabled) Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void logException(Throwable throwable) {
        logError(throwable);
    }

    public static void report(Throwable throwable) {
        logError(throwable);
    }

    public static void report(ErrorReport report) {
        if (enabled) Log.e(TAG, report.toString(), report.getException());
    }
}
