/*
 * Sends the search-cancel event to the tracker channel only while the Snowplow location feature is
 * enabled; invoking an instance returns its class name.
 */
package app.location.tracking

import app.feature.SnowplowLocationFeature
import app.firebase.TrackerChannel
import app.location.tracking.events.LocationSearchCancelEvent

class LocationSearchCancelEventTracker(
    private val locationSnowplowFeature: SnowplowLocationFeature,
    private val eventTracker: TrackerChannel
): () -> String by { "LocationSearchCancelEventTracker" } {

    fun trackSearchCancel() {
        if (locationSnowplowFeature.isEnabled()) {
            eventTracker.trackEvent(LocationSearchCancelEvent)
        }
    }
}
