/*
 * Routes an analytics event map to a named ReportSink. track requires String eventName and
 * providerName entries, looks up the sink by providerName, validates the names and the sink, then
 * dispatches. A sink that implements ContextualAnalyticsProvider returns a generated context
 * string. Any other sink just logs the event, and the caller gets null. Every rejected event also
 * yields null.
 */
package app.analytics2;

import android.text.TextUtils;

import reporting.ContextualAnalyticsProvider;
import reporting.Labeled;
import reporting.ReportSink;
import app.logging.Logger;

import java.util.Map;

public class AnalyticsEventDispatcher {
    private final Map<String, ReportSink> providersByName;
    private final Logger logger;

    public AnalyticsEventDispatcher(Map<String, ReportSink> providersByName, Logger logger) {
        this.providersByName = providersByName;
        this.logger = logger;
    }

    public String track(Map<String,Object> analyticsEvent){
        // Missing or non-String keys return null without writing a log entry, unlike the failures
        // in validateEvent.
        if(!hasRequiredKeys(analyticsEvent)){
            return null;
        }

        final String eventName = (String) analyticsEvent.get("eventName");
        final String providerName = (String) analyticsEvent.get("providerName");

        ReportSink provider = providersByName.get(providerName);

        // The literal is appended in parentheses to each failure log line.
        if (!validateEvent(eventName, providerName, provider, "Tag")) {
            return null;
        }

        return dispatchEvent(analyticsEvent, eventName, provider);
    }

    private boolean hasRequiredKeys(Map<String, Object> analyticsEvent) {
        return analyticsEvent.containsKey("eventName")
               && analyticsEvent.containsKey("providerName")
               && analyticsEvent.get("eventName") instanceof String
               && analyticsEvent.get("providerName") instanceof String;
    }

    private String dispatchEvent(Map<String, Object> analyticsEvent, String eventName, ReportSink provider) {
        if (provider instanceof ContextualAnalyticsProvider) {
            return ((ContextualAnalyticsProvider) provider).generateContext(eventName, analyticsEvent);
        } else {
            provider.logEvent(eventName, analyticsEvent);
            return null;
        }
    }

    private boolean validateEvent(String eventName, String providerName, Labeled provider, String message) {
        // An empty providerName passes hasRequiredKeys but stops here. Provider checks run before
        // the eventName check, so an event lacking both logs only the provider message.
        if (TextUtils.isEmpty(providerName)) {
            logger.log("Event with no providerName value provided (" + message + ").");
            return false;
        } else if (provider == null) {
            logger.log("Secondary analytics tool named "+providerName+" not found ("+message+").");
            return false;
        }

        if (TextUtils.isEmpty(eventName)) {
            logger.log("Event with no eventName value provided (" + message + ").");
            return false;
        }

        return true;
    }
}
