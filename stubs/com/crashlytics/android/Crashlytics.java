/* Stand-in for the old Fabric Crashlytics SDK (com.crashlytics.android), which no registry serves: log lines, keys and exceptions go to logcat. */
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {}

    public static void log(String message) { Log.i(TAG, message); }

    public static void logException(Throwable throwable) { Log.w(TAG, throwable); }

    public static void setString(String key, String value) { Log.d(TAG, key + "=" + value); }

    public static void setBool(String key, boolean value) { Log.d(TAG, key + "=" + value); }

    public static void setInt(String key, int value) { Log.d(TAG, key + "=" + value); }

    public static void setDouble(String key, double value) { Log.d(TAG, key + "=" + value); }

    public static void setUserIdentifier(String identifier) { Log.d(TAG, "user=" + identifier); }
}
