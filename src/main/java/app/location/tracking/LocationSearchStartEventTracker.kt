/*
 * Sends the search-start event whenever the Snowplow location feature is enabled and does nothing
 * otherwise; invoking the instance returns its class name.
 */
package app.location.tracking

import app.feature.SnowplowLocationFeature
import app.firebase.TrackerChannel
import app.location.tracking.events.LocationSearchStartEvent

class LocationSearchStartEventTracker(
    private val locationSnowplowFeature: SnowplowLocationFeature,
    private val eventTracker: TrackerChannel
): () -> String by { "LocationSearchStartEventTracker" } {

    fun trackSearchStart() {
        if (locationSnowplowFeature.isEnabled()) {
            eventTracker.trackEvent(LocationSearchStartEvent)
        }
    }
}
