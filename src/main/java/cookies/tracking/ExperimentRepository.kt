package cookies.tracking

import app.analytics2.AnalyticsListener
import app.firebase.TrackerChannel
import app.tracking.TrackingEvent
import consentevents.ConsentSubmittedEvent
import consentevents.ConsentViewedEvent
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
    fun track() = trackCookieConsent("consent_reset")

    fun trackDialogShown() {
        eventTracker.trackEvent(ConsentViewedEvent())
        analyticsListener.onEvent(TrackingEvent.newBuilder("consent_view").build())
    }

    fun trackDialogDismissed() = trackCookieConsent("dismissed")

    fun trackAcceptAllClicked() {
        eventTracker.trackEvent(ConsentSubmittedEvent())
        analyticsListener.onEvent(TrackingEvent.newBuilder("consent_submit").putString("consent_status", "full").build())
    }

    fun trackAcceptRequiredClicked() {
        eventTracker.trackEvent(ConsentSubmittedEvent())
        analyticsListener.onEvent(TrackingEvent.newBuilder("consent_submit").putString("consent_status", "essential").build())
    }

    private fun trackCookieConsent(label: String) {
        analyticsListener.onEvent(
            TrackingEvent.newBuilder("SimpleV2")
                .putString("eventCategory", "engagement")
                .putString("eventAction", "cookie_consent")
                .putString("eventLabel", label)
                .build()
        )
    }
}
