package com.renvalio.analytics.base;

import com.renvalio.analytics.events.TrackingEvent;

/**
 * Abstraction of an instance that can log TrackingEvents.
 */
public interface Tracker {

    /**
     * Gets the ID of the Tracker. This should be unique and opaque.
     */
    String trackerId();

    /**
     * Track an event.
     * @param event - The TrackingEvent to track.
     */
    void track(TrackingEvent event);
}
