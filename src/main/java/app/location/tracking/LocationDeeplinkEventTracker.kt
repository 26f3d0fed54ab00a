/*
 * Records a deeplink event on the tracker channel, gated by the Snowplow location feature at call
 * time; calling the instance as a function yields its class name.
 */
package app.location.tracking

import app.feature.SnowplowLocationFeature
import app.firebase.TrackerChannel
import app.location.tracking.events.LocationDeeplinkEvent

class LocationDeeplinkEventTracker(
    private val locationSnowplowFeature: SnowplowLocationFeature,
    private val eventTracker: TrackerChannel
): () -> String by { "LocationDeeplinkEventTracker" } {

    fun trackDeeplink() {
        if (locationSnowplowFeature.isEnabled()) {
            eventTracker.trackEvent(LocationDeeplinkEvent)
        }
    }
}
