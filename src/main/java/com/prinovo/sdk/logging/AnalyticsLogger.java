package com.prinovo.sdk.logging;

import android.content.Context;

/**
 * The SDK's analytics log: entries of one session (category, action, value, level), stamped with
 * the app's package once {@link #init} has run, go to the {@link ErrorLogger}.
 */
public final class AnalyticsLogger {
    private static volatile String sessionId = "";
    private static volatile String bundleId;

    private AnalyticsLogger() {
    }

    public static void init(Context context, String sessionId) {
        AnalyticsLogger.sessionId = sessionId == null ? "" : sessionId;
        bundleId = context == null ? null : context.getPackageName();
    }

    public static LogEntry createEntry(String tokenId, String action, String value,
                                       Environment.LogCategory category, String message, boolean isError) {
        LogEntry entry = new LogEntry.Builder()
                .withTokenId(tokenId)
                .withAction(action)
                .withValue(value)
                .withCategory(category.name())
                .withMessage(message)
                .withLevel((isError ? AdjustmentType.ERROR : AdjustmentType.INFO).name())
                .build();
        entry.setApplicationBundleId(bundleId);
        return entry;
    }

    public static void submit(LogEntry entry) {
        ErrorLogger.log(entry);
    }

    /** The start of a feature's session, with the feature's description (its version). */
    public static void logStart(String featureType, String description) {
        submit(createEntry(sessionId, "Start", description, Environment.LogCategory.SESSION,
                "start " + featureType + " session", false));
    }
}
