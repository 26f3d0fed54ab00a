/*
 * Shared base that builds Simple tracking events tagged with the screen name given at
 * construction.
 */
package analytics.account

import app.analytics2.AnalyticsListener
import app.tracking.TrackingEvent

abstract class BaseScreenTracker(
    private val screenName: String,
    private val eventLogger: AnalyticsListener
) {
    protected fun trackEvent(action: String, label: String) {

        // Each call builds a fresh event that puts the action under eventAction and the label
        // under eventExtra.
        val event = TrackingEvent.newBuilder("Simple")
            .putString("screen", screenName)
            .putString("eventAction", action)
            .putString("eventExtra", label)
            .build()

        eventLogger.onEvent(event)
    }
}
