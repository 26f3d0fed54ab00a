package app.reviews.di

import app.analytics.events.AnalyticsEvent
import app.analytics2.AnalyticsListener
import app.crashlog.logLazily
import app.vouchers.factories.FormComponentEventLogger
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

class WelcomeScreenTracker(
    private val eventLogger: AnalyticsListener,
    private val dispatchers: CoroutineContexts,
    private val formFrameworkEventTracker: FormComponentEventLogger,
) : () -> String by ({ "WelcomeScreenTracker" }) {

    // Every event is recorded on the IO context, so callers may invoke this from the main thread.
    suspend fun track(event: WelcomeScreenEvent) {
        withContext(dispatchers.ioContext) {
            when (event) {
                // Showing the screen is reported as a form submit, and Continue as a form view;
                // these pairings are deliberate mappings, not symmetric with the event names.
                WelcomeScreenEvent.ScreenShown -> {
                    formFrameworkEventTracker.trackFormSubmit("startupWelcomePage")
                }

                // Both link clicks share the same event name and component; only
                // "navigation_buttonText" tells privacy and terms apart.
                WelcomeScreenEvent.PrivacyStatementClicked -> {
                    eventLogger.onEvent(
                        AnalyticsEvent.newBuilder("navigation_select").apply {
                            string("component_name", "startupWelcomePage")
                            string("navigation_action", "select")
                            string(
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
                        AnalyticsEvent.newBuilder("navigation_select").apply {
                            string("component_name", "startupWelcomePage")
                            string("navigation_action", "select")
                            string(
                                "navigation_buttonText",
                                "termsAndConditions"
                            )
                        }.build()
                    )
                }
            }
            // Runs after the when block, so it logs only once the analytics call has returned
            // without throwing.
            logLazily { "Logging WelcomeScreenTracker tracking event $event" }
        }
    }
}
