package cookies.tracking

import app.analytics2.AnalyticsListener
import app.firebase.TrackerChannel
import app.tracking.TrackingEvent
import javax.inject.Inject

/**
 * Tracks the cookies consent dialog's events: analytics events go to [analyticsListener], Snowplow
 * events to [eventTracker] (the consent reset below has none).
 */
class ExperimentRepository @Inject constructor(
    private val analyticsListener: AnalyticsListener,
    private val eventTracker: TrackerChannel,
) {

    /** A stored consent was cleared while the consent dialog is not in use. */
    fun track() {
        analyticsListener.onEvent(
            TrackingEvent.newBuilder("SimpleV2")
                .putString("eventCategory", "engagement")
                .putString("eventAction", "cookie_consent")
                .putString("eventLabel", "consent_reset")
                .build()
        )
    }
}
