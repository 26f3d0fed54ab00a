/*
 * Maps each SocialTrackerEvent to a TrackingEvent, sends it to the injected AnalyticsListener,
 * then writes a lazy log line. Screen names and the Facebook cancel event come from the country
 * configs and are read on each access. As a () -> String, the tracker returns TAG when invoked.
 */
package social.login2

import analytics4.LoginEvents
import app.analytics2.AnalyticsListener
import app.analytics2.TrackingId
import app.crashlog.asLazyLog
import app.tracking.TrackingEvent

class SocialEventTracker(
    private val eventLogger: AnalyticsListener,
    private val socialTrackerScreenNameCountryConfig: LoginScreenNameConfig,
    private val faceboookTrackerStrategyCountryConfig: CancelFacebookScreenNames
) : () -> String {

    private val screenNameProvider: () -> String = { TAG }

    /**
     * The getter re-reads the country config on every access, so no value is cached.
     */
    private val facebookStrategyEvent: TrackingEvent
        get() = faceboookTrackerStrategyCountryConfig.get()

    private val screenName: String
        get() = socialTrackerScreenNameCountryConfig.get()

    override fun invoke(): String {
        return screenNameProvider()
    }

    /**
     * Tracks a generic social tracker [event].
     */
    fun trackEvent(event: SocialTrackerEvent) {
        val trackingEvent = when (event) {
            // Google start and cancel use TrackingId.loginOptions directly, so the UK's plain
            // login id from LoginScreenNameConfig does not apply here.
            SocialTrackerEvent.SignInStarted -> LoginEvents.startGoogleLogin(TrackingId.loginOptions)
            SocialTrackerEvent.SignInCancelled -> LoginEvents.cancelGoogleLogin(TrackingId.loginOptions)
            is SocialTrackerEvent.GoogleAuthenticationError -> LoginEvents.googleAuthError(screenName)
            SocialTrackerEvent.Dismiss -> LoginEvents.startFacebookLogin()
            is SocialTrackerEvent.CancelFacebookLogin -> this.facebookStrategyEvent
            is SocialTrackerEvent.FacebookAuthenticationError -> LoginEvents.facebookAuthError(screenName)
        }

        // The event is sent before logging, so if onEvent throws, the log line is skipped.
        eventLogger.onEvent(trackingEvent)

        // Passes the tracker itself, and its invoke returns TAG.
        asLazyLog(this) { "Logging social tracking event $event" }
    }
}
