/*
 * Routes an analytics tag, described by a property map, to the tag tool named in its
 * "providerName" entry. executeTag first requires string "eventName" and "providerName" values,
 * looks the tool up in the map given at construction, then validates the provider name, the tool
 * and the event name in that order. A Snowplow tool is asked for a context string; any other tool
 * logs the event and null is returned. Missing keys, failed validation and non-Snowplow tools all
 * give null.
 */
package com.renvalio.analytics;

import android.text.TextUtils;

import com.renvalio.analytics.base.AnalyticsTagTool;
import com.renvalio.analytics.base.AnalyticsTool;
import com.renvalio.analytics.base.SnowplowAnalyticsTagTool;
import com.renvalio.analytics.utils.Logger;

import java.util.Map;

public class AnalyticsCommonTagProvider {

    private static final String TAG = "Tag";

    private final Map<String, AnalyticsTagTool> mAnalyticsTagTools;
    private final Logger mLogger;

    public AnalyticsCommonTagProvider(Map<String, AnalyticsTagTool> analyticsTagTools,
                                      Logger logger) {
        mAnalyticsTagTools = analyticsTagTools;
        mLogger = logger;
    }

    /**
     * The double negation reduces to both keys being present; each value must also be a String, so
     * a key mapped to null or a number returns false.
     */
    private boolean hasEventNameAndProviderName(Map<String, Object> properties) {
        return
                !(!properties.containsKey("eventName") || !properties.containsKey("providerName")) &&
                (properties.get("eventName") instanceof String &&
                properties.get("providerName") instanceof String);
    }

    /**
     * Snowplow tools are not asked to log here; their result is returned to the caller instead.
     */
    private String logEventOrGenerateContext(Map<String, Object> properties, String eventName, AnalyticsTagTool tool) {
        if (tool instanceof SnowplowAnalyticsTagTool) {
            return ((SnowplowAnalyticsTagTool) tool).generateContextMaybe(eventName, properties);
        } else {
            tool.logEvent(eventName, properties);
            return null;
        }
    }

    /**
     * Checks run in a fixed order and the first failure logs and returns false: e.g. providerName
     * "" with no tool logs only the missing-providerName message.
     */
    private boolean validate(String eventName, String providerName, AnalyticsTool analyticsTool, String analyticsType) {
        if (TextUtils.isEmpty(providerName)) {
            mLogger.logE("Event with no providerName value provided (" + analyticsType + ").");
            return false;
        }
        if (analyticsTool == null) {
            mLogger.logE("Secondary analytics tool named "
                    + providerName + " not found (" + analyticsType + ").");
            return false;
        }
        if (TextUtils.isEmpty(eventName)) {
            mLogger.logE("Event with no eventName value provided (" + analyticsType + ").");
            return false;
        }
        return true;
    }

    public String executeTag(Map<String, Object> properties) {
        if(!hasEventNameAndProviderName(properties)){
            return null;
        }

        String eventName = (String) properties.get("eventName");
        String providerName = (String) properties.get("providerName");
        AnalyticsTagTool analyticsTool = mAnalyticsTagTools.get(providerName);

        // TAG is passed as the analyticsType label, so each validation message ends with "(Tag)".
        final boolean isValid = validate(eventName, providerName, analyticsTool, TAG);
        if (isValid) {
            return logEventOrGenerateContext(properties, eventName, analyticsTool);
        }
        return null;
    }

}
