package tracking;

import app.tracking.TrackingEvent;

/**
 * Logs tracking events.
 */
public interface EventTracker {
    void log(TrackingEvent event);
}
