/*
 * Accumulates session-wide analytics values in a map and turns them into TrackingEvent objects.
 * Each build method starts from newEventBuilder, which copies every stored value onto a fresh
 * TrackingEvent.Builder through the type-dispatching addValue. It then adds event-specific keys
 * such as eventCategory, eventAction, eventLabel and eventValue, and finishes through build, which
 * logs and returns the event. putValues and clearValues change the stored map, so values put
 * earlier are written onto every later event.
 */
package help.analytics;

import app.crashlog.DebugLogger;

import app.tracking.TrackingEvent;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEventBuilder {
    /**
     * Boxed Integer 0, written as eventValue when no value is given; addValue sends it through the
     * Number branch as int 0.
     */
    static final Object NO_VALUE = 0;
    private Map<String, Object> values;

    AnalyticsEventBuilder() {
        values = new HashMap<String, Object>();
    }

    /**
     * Keeps the given map itself rather than a copy, so putValues and clearValues later write into
     * the caller's map.
     */
    AnalyticsEventBuilder(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Picks the builder method from the runtime type; a Number is narrowed with intValue, so 2.9
     * becomes 2, and null or any other type is skipped without being written.
     */
    private void addValue(TrackingEvent.Builder eventBuilder, String key, Object value) {
        if (value instanceof String) {
            eventBuilder.putString(key, (String) value);
        } else if (value instanceof Number) {
            eventBuilder.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Boolean) {
            eventBuilder.putBoolean(key, (Boolean) value);
        } else if (value instanceof Map) {
            eventBuilder.putMap(key, (Map) value);
        }
    }

    private TrackingEvent build(TrackingEvent.Builder eventBuilder) {
        TrackingEvent trackingEvent = eventBuilder.build();
        DebugLogger.logInfo("HelpCentreAnalytics", "Event values...");
        return trackingEvent;
    }

    /**
     * Renames the screenName key to screen in the given map itself, so a data layer carrying
     * {screenName=/help} is stored as {screen=/help}.
     */
    private void normalizeScreenKey(Map<String, Object> values) {
        if (values.containsKey("screenName")) {
            values.put("screen", values.get("screenName"));
            values.remove("screenName");
        }
    }

    public String getScreen() {
        Object screen = values.get("screen");
        return screen == null ? null : String.valueOf(screen);
    }

    public boolean hasValues() {
        return !values.isEmpty();
    }

    /**
     * A null event type falls back to HelpEvent; the stored values are added first, before any
     * keys the caller puts.
     */
    protected TrackingEvent.Builder newEventBuilder(String eventType) {
        TrackingEvent.Builder builder =
                TrackingEvent.newBuilder(eventType == null ? "HelpEvent" : eventType);
        DebugLogger.logInfo("HelpCentreAnalytics", "Setting default values ...");
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            addValue(builder, entry.getKey(), entry.getValue());
        }
        return builder;
    }

    public void clearValues() {
        values.clear();
    }

    public void putValues(Map<String, Object> values) {
        normalizeScreenKey(values);
        this.values.putAll(values);
    }

    public TrackingEvent buildCategoryEvent(
            String screen, String category, String action, String label) {
        TrackingEvent.Builder eventBuilder = newEventBuilder(null);
        if (screen != null) {
            eventBuilder.putString("screen", screen);
        }
        eventBuilder.putString("eventCategory", category).putString("eventAction", action);

        eventBuilder.putString("eventLabel", label == null ? "" : label);
        // Category events always send the zero placeholder as eventValue, since this method takes
        // no value.
        addValue(eventBuilder, "eventValue", NO_VALUE);
        return build(eventBuilder);
    }

    public TrackingEvent buildValueEvent(
            String category, String action, String label, Object value) {
        TrackingEvent.Builder eventBuilder = newEventBuilder(null);
        eventBuilder.putString("eventCategory", category).putString("eventAction", action);

        eventBuilder.putString("eventLabel", label == null ? "" : label);
        addValue(eventBuilder, "eventValue", value == null ? NO_VALUE : value);
        return build(eventBuilder);
    }

    public TrackingEvent buildFullEvent(
            String screen, String category, String action, String label, Object value) {
        TrackingEvent.Builder eventBuilder = newEventBuilder(null);
        eventBuilder
                .putString("screen", screen)
                .putString("eventCategory", category)
                .putString("eventAction", action);

        eventBuilder.putString("eventLabel", label == null ? "" : label);
        addValue(eventBuilder, "eventValue", value == null ? NO_VALUE : value);
        return build(eventBuilder);
    }

    public TrackingEvent buildScreenEvent(String screen) {
        TrackingEvent.Builder eventBuilder = newEventBuilder("HelpScreenEvent");
        eventBuilder.putString("screen", screen);
        return build(eventBuilder);
    }
}
