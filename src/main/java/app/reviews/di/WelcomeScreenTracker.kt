/*
 * Sends analytics for welcome screen interactions. track switches to the IO context, then routes
 * each WelcomeScreenEvent either to the form component logger or to a navigation_select
 * TrackingEvent naming the tapped button. It finally logs the event through logLazily, and the
 * caller suspends until all of this is done.
 */
package app.reviews.di

import app.tracking.TrackingEvent
import app.analytics2.AnalyticsListener
import app.crashlog.logLazily
import app.vouchers.factories.FormComponentEventLogger
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

/**
 * Instances also act as a no-argument function returning "WelcomeScreenTracker", supplied by
 * delegation to a fixed lambda.
 */
class WelcomeScreenTracker(
    private val eventLogger: AnalyticsListener,
    private val dispatchers: CoroutineContexts,
    private val formFrameworkEventTracker: FormComponentEventLogger,
) : () -> String by ({ "WelcomeScreenTracker" }) {

    suspend fun track(event: WelcomeScreenEvent) {
        withContext(dispatchers.ioContext) {
            // Each of the four event objects has its own branch. Screen shown and continue go to
            // the form logger under the same "startupWelcomePage" name, and the two link taps go
            // to the analytics listener.
            when (event) {
                WelcomeScreenEvent.ScreenShown -> {
                    formFrameworkEventTracker.trackFormSubmit("startupWelcomePage")
                }

                WelcomeScreenEvent.PrivacyStatementClicked -> {
                    // Privacy and terms taps share the same event name, component and action, so
                    // only navigation_buttonText tells them apart in analytics.
                    eventLogger.onEvent(
                        TrackingEvent.newBuilder("navigation_select").apply {
                            putString("component_name", "startupWelcomePage")
                            putString("navigation_action", "select")
                            putString(
                                "navigation_buttonText",
                                "privacyStatement"
                            )
                        }.build()
                    )
                }

                WelcomeScreenEvent.ContinueClicked -> {
                    formFrameworkEventTracker.trackFormView("startupWelcomePage")
                }

                WelcomeScreenEvent.TermsClicked -> {
                    eventLogger.onEvent(
                        TrackingEvent.newBuilder("navigation_select").apply {
                            putString("component_name", "startupWelcomePage")
                            putString("navigation_action", "select")
                            putString(
                                "navigation_buttonText",
                                "termsAndConditions"
                            )
                        }.build()
                    )
                }
            }
            // Runs after whichever branch matched, still inside the IO context.
            logLazily { "Logging WelcomeScreenTracker tracking event $event" }
        }
    }
}
