/*
 * Sends the location-change event only when the Snowplow location feature is enabled, checked on
 * every call; invoking the instance returns its class name.
 */
package app.location.tracking

import app.feature.SnowplowLocationFeature
import app.firebase.TrackerChannel
import app.location.tracking.events.LocationChangeEvent

class LocationChangeEventTracker(
    private val locationSnowplowFeature: SnowplowLocationFeature,
    private val eventTracker: TrackerChannel
): () -> String by { "LocationChangeEventTracker" } {

    fun trackChange() {
        if (locationSnowplowFeature.isEnabled()) {
            eventTracker.trackEvent(LocationChangeEvent)
        }
    }
}
