/*
 * A Tracker identified by the constant ID, which trackerId returns; track reads only the event's
 * string form.
 */
package com.renvalio.analytics.trackers;

import com.renvalio.analytics.base.Tracker;
import com.renvalio.analytics.events.TrackingEvent;

public class LoggerEventTracker implements Tracker {
    public static final String ID = "Logcat";

    @Override
    public void track(TrackingEvent trackingEvent) {
        trackingEvent.toString();
    }

    @Override
    public String trackerId() {
        return ID;
    }
}
