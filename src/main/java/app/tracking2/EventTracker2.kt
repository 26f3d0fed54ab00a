/*
 * Gives implementers a track extension on AnalyticsListener. It builds a SimpleV2 system event
 * fixed to the app-update screen and forwards it through onEvent.
 */
package app.tracking2

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.tracking.TrackingEvent

interface EventTracker2 {

    fun AnalyticsListener.track(
        action: String,
        label: String
    ) {
        val event = TrackingEvent.newBuilder("SimpleV2")
            .putString("eventCategory", "system")
            .putString("screen", RouteRegistry.appUpdate)
            .putString("eventAction", action)
            .putString("eventLabel", label)
            .build()
        onEvent(event)
    }
}
