/*
 * Forwards each ConsentEvent to two analytics sinks after switching to the IO context. Consent
 * submits and views reach both the TrackerChannel and the AnalyticsListener, while the
 * cookie-settings selection reaches only the listener.
 */
package consent

import app.analytics2.AnalyticsListener
import app.crashlog.logLazily
import app.firebase.TrackerChannel
import app.tracking.TrackingEvent
import consentevents.ConsentSubmittedEvent
import consentevents.ConsentViewedEvent
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

// The tracker serves as its own log tag.
class ConsentScreenTracker(
    private val eventLogger: AnalyticsListener,
    private val eventTracker: TrackerChannel,
    private val dispatchers: CoroutineContexts
) : () -> String by { "ConsentScreenTracker" } {

    // The when is used as an expression over a sealed class, so adding an event without a branch
    // fails to compile.
    suspend fun track(event: ConsentEvent) = withContext(dispatchers.ioContext) {
        when (event) {
            // Full and essential consent send the same submitted event and differ only in the
            // consent_status value.
            ConsentEvent.FullConsent -> {
                eventTracker.trackEvent(ConsentSubmittedEvent())
                eventLogger.onEvent(
                    TrackingEvent.newBuilder("consent_submit")
                        .putString("consent_status", "full").build()
                )
            }
            ConsentEvent.EssentialConsent -> {
                eventTracker.trackEvent(ConsentSubmittedEvent())
                eventLogger.onEvent(
                    TrackingEvent.newBuilder("consent_submit")
                        .putString("consent_status", "essential").build()
                )
            }
            ConsentEvent.CookieSettingsSelected -> {
                eventLogger.onEvent(
                    TrackingEvent.newBuilder("navigation_select").putString(
                        "component_name",
                        "cookieSettingsPage"
                    ).putString("navigation_action", "select").putString(
                        "navigation_buttonText",
                        "cookie_statement"
                    ).build()
                )
            }
            // This is the only listener event built with no parameters.
            ConsentEvent.ConsentViewed -> {
                eventTracker.trackEvent(ConsentViewedEvent())
                eventLogger.onEvent(
                    TrackingEvent.newBuilder("consent_view").build()
                )
            }
        }.also {
            // Runs after the chosen branch, so nothing is logged if a sink call throws.
            logLazily { "Logging ConsentScreenTracker tracking event $event" }
        }
    }
}
