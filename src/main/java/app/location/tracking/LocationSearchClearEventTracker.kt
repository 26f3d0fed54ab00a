/*
 * Records a search-clear event only when the Snowplow location feature is enabled at call time;
 * calling the instance as a function yields its class name.
 */
package app.location.tracking

import app.feature.SnowplowLocationFeature
import app.firebase.TrackerChannel
import app.location.tracking.events.LocationSearchClearEvent

class LocationSearchClearEventTracker(
    private val locationSnowplowFeature: SnowplowLocationFeature,
    private val eventTracker: TrackerChannel
): () -> String by { "LocationSearchClearEventTracker" } {

    fun trackSearchClear() {
        if (locationSnowplowFeature.isEnabled()) {
            eventTracker.trackEvent(LocationSearchClearEvent)
        }
    }
}
