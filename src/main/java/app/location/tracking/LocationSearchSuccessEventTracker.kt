/*
 * Records a search-success event on the tracker channel, gated by the Snowplow location feature on
 * each call; invoking an instance as a function returns its class name.
 */
package app.location.tracking

import app.feature.SnowplowLocationFeature
import app.firebase.TrackerChannel
import app.location.tracking.events.LocationSearchSuccessEvent

class LocationSearchSuccessEventTracker(
    private val locationSnowplowFeature: SnowplowLocationFeature,
    private val eventTracker: TrackerChannel
): () -> String by { "LocationSearchSuccessEventTracker" } {

    fun trackSearchSuccess() {
        if (locationSnowplowFeature.isEnabled()) {
            eventTracker.trackEvent(LocationSearchSuccessEvent)
        }
    }
}
