/*
 * Builds fixed tracking events and hands each one to the injected AnalyticsListener through
 * onEvent. Each method sets the event's screen from RouteRegistry before build, and only
 * trackSimpleV2 adds an engagement category.
 */
package app.analytics3

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.tracking.TrackingEvent

class EngagementTracker(private val eventLogger: AnalyticsListener) {

    fun trackSimpleV2() {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("SimpleV2")
                .putString("screen", RouteRegistry.legal)
                .putString("eventCategory",
                    "engagement")
                .build()
        )
    }

    fun trackScreen() {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("Screen")
                .putString("screen", RouteRegistry.acknowledgements)
                .build()
        )
    }

    /**
     * Uses the same "Screen" event name as trackScreen, so listeners can tell the two apart only
     * by the screen value.
     */
    fun trackScreenWithDetails() {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("Screen")
                .putString("screen", RouteRegistry.legal)
                .build()
        )
    }
}
