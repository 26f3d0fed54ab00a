package com.renvalio.analytics.base;

import java.util.Map;

/**
 * A tag tool for Snowplow, which can also answer a tag with a generated context string.
 */
public interface SnowplowAnalyticsTagTool extends AnalyticsTagTool {
    String generateContextMaybe(String eventName, Map<String, Object> eventData);
}
