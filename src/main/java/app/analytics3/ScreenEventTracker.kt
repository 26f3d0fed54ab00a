/*
 * Reports a "Screen" event whose screen field is the given LegalPageContent's title, passed
 * straight to the listener's onEvent.
 */
package app.analytics3

import app.analytics2.AnalyticsListener
import app.tracking.TrackingEvent
import legal.LegalPageContent

class ScreenEventTracker(private val eventLogger: AnalyticsListener) {

    fun trackScreen(strategy: LegalPageContent) {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("Screen")
                .putString("screen", strategy.title)
                .build()
        )
    }
}
