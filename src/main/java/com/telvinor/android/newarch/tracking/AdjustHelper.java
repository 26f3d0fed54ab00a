/*
 * Sends tracking events to the Adjust SDK and sets the SDK up. Event ids are read from string
 * resources, with the two-id form choosing between them by the tablet flag, and any callback
 * parameters are copied onto the event before it is tracked. createAdjustConfiguration picks the
 * production or sandbox environment and the log level from the release flag, then passes the
 * config to Adjust.onCreate.
 */
package com.telvinor.android.newarch.tracking;

import android.content.Context;
import android.os.Build;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.telvinor.android.R;
import com.telvinor.android.newarch.general.TakeawayApplication;

import java.util.HashMap;
import java.util.Map;

public class AdjustHelper {
    /**
     * Resolved once when the class loads, so the TakeawayApplication instance must exist before
     * any method here is first called.
     */
    private static Context context = TakeawayApplication.getInstance().getBaseContext();

    public static void sendAdjustEvent(HashMap<String, String> params, int tabletString, int phoneString, boolean isTablet) {
        // On devices below Gingerbread no event is sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            String type = null;
            if (isTablet) {
                type = context.getString(tabletString);
            } else {
                type = context.getString(phoneString);
            }
            trackAdjustEvent(type, params);
        }
    }

    public static void sendAdjustEvent(HashMap<String, String> params, int string) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            String type = context.getString(string);
            trackAdjustEvent(type, params);
        }
    }

    public static void createAdjustConfiguration(boolean releaseVersion) {
        AdjustConfig adjustConfig;
        if(releaseVersion) {
            // Release builds use production with only assert-level logs, and other builds use
            // sandbox with verbose logs, both under the same adjust_id.
            adjustConfig = new AdjustConfig(context, context.getString(R.string.adjust_id), AdjustConfig.ENVIRONMENT_PRODUCTION);
            adjustConfig.setLogLevel(LogLevel.ASSERT);
        } else {
            adjustConfig = new AdjustConfig(context, context.getString(R.string.adjust_id), AdjustConfig.ENVIRONMENT_SANDBOX);
            adjustConfig.setLogLevel(LogLevel.VERBOSE);
        }

        Adjust.onCreate(adjustConfig);
    }

    private static void trackAdjustEvent(String eventId, HashMap<String, String> params) {
        AdjustEvent adjustEvent = new AdjustEvent(eventId);

        // A null map sends the event with no callback parameters, as the page events that pass
        // null do.
        if(params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                adjustEvent.addCallbackParameter(entry.getKey(), entry.getValue());
            }
        }

        Adjust.trackEvent(adjustEvent);
    }
}
