/*
 * Records the house-number modal being shown, dismissed or confirmed as three separate events on
 * the tracker channel. Each method checks the Snowplow location feature when it is called, so a
 * change to that flag applies from the next call on.
 */
package app.location.tracking

import app.feature.SnowplowLocationFeature
import app.firebase.TrackerChannel
import app.location.tracking.events.LocationHouseNumberModalConfirmedEvent
import app.location.tracking.events.LocationHouseNumberModalDismissedEvent
import app.location.tracking.events.LocationHouseNumberModalShownEvent

class LocationHouseNumberModalEventsTracker(
    private val locationSnowplowFeature: SnowplowLocationFeature,
    private val eventTracker: TrackerChannel
): () -> String by { "LocationHouseNumberModalEventsTracker" } {

    fun trackModalShown() {
        if (locationSnowplowFeature.isEnabled()) {
            eventTracker.trackEvent(LocationHouseNumberModalShownEvent)
        }
    }

    fun trackModalDismissed() {
        if (locationSnowplowFeature.isEnabled()) {
            eventTracker.trackEvent(LocationHouseNumberModalDismissedEvent)
        }
    }

    fun trackModalConfirmed() {
        if (locationSnowplowFeature.isEnabled()) {
            eventTracker.trackEvent(LocationHouseNumberModalConfirmedEvent)
        }
    }
}
