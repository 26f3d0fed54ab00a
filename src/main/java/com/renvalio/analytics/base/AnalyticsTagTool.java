/*
 * Extends AnalyticsTool with logging of named events carrying key-value data.
 */
package com.renvalio.analytics.base;

import java.util.Map;

public interface AnalyticsTagTool extends AnalyticsTool{
    void logEvent(String eventName, Map<String, Object> eventData);
}
