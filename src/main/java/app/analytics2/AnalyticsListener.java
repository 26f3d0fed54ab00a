/*
 * Single-method callback receiving TrackingEvent objects; NO_OP is a shared instance whose only
 * action is calling toString on the event.
 */
package app.analytics2;

import app.tracking.TrackingEvent;

public interface AnalyticsListener {
    void onEvent(TrackingEvent trackingEvent);

    AnalyticsListener NO_OP = new AnalyticsListener() {
        @Override
        public void onEvent(TrackingEvent trackingEvent) {
            trackingEvent.toString();
        }
    };
}
