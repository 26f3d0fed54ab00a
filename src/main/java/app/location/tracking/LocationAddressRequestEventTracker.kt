/*
 * Sends the address-request event to the tracker channel only while the Snowplow location feature
 * is enabled; invoking an instance as a function returns its class name.
 */
package app.location.tracking

import app.feature.SnowplowLocationFeature
import app.firebase.TrackerChannel
import app.location.tracking.events.LocationAddressRequestEvent

class LocationAddressRequestEventTracker(
    private val locationSnowplowFeature: SnowplowLocationFeature,
    private val eventTracker: TrackerChannel
): () -> String by { "LocationAddressRequestEventTracker" } {

    fun trackRequest() {
        if (locationSnowplowFeature.isEnabled()) {
            eventTracker.trackEvent(LocationAddressRequestEvent)
        }
    }
}
