/*
 * Single-method sink for TrackingEvent objects; NO_OP discards each event but calls its toString,
 * so a null event throws.
 */
package com.renvalio.analytics;

import com.renvalio.analytics.events.TrackingEvent;

public interface EventLogger {

    EventLogger NO_OP = new EventLogger() {
        @Override
        public void logEvent(TrackingEvent trackingEvent) {
            // Intentional no-op, do nothing
            trackingEvent.toString();
        }
    };

    void logEvent(TrackingEvent trackingEvent);
}
