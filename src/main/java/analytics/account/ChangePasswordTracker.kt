/*
 * Reports change password screen views and results for the change password route. For the screen
 * object, track sends a Screen event itself. Success and each failure go through trackSuccess or
 * trackFailure to BaseScreenTracker.trackEvent, which builds a Simple event with the route, an
 * action and a label. All failures share one fail action.
 */
package analytics.account

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.tracking.TrackingEvent

public class ChangePasswordTracker internal constructor(private val eventLogger: AnalyticsListener) :
    BaseScreenTracker(RouteRegistry.changePassword, eventLogger) {
    public fun <T> track(event: T) {
        // Because T is unbounded, unmatched values such as null or another tracker's objects reach
        // else and log unknown error.
        when (event) {
            ChangePasswordScreenEvent -> {
                eventLogger.onEvent(
                    TrackingEvent.newBuilder("Screen")
                        .putString("screen", RouteRegistry.changePassword)
                        .build(),
                )
            }
            ChangePasswordSuccessEvent -> trackSuccess()
            // A wrong current password is labelled wrong password under the same fail action as
            // the network and unknown errors.
            WrongPasswordEvent -> trackFailure(WRONG_PASSWORD_MESSAGE)
            ChangePasswordNetworkErrorEvent -> trackFailure(NETWORK_ERROR_MESSAGE)
            ChangePasswordUnknownErrorEvent -> trackFailure(UNKNOWN_ERROR_MESSAGE)
            else -> trackFailure(UNKNOWN_ERROR_MESSAGE)
        }
    }

    protected fun trackFailure(label: String) {
        trackEvent(EVENT_ACTION_FAIL, label)
    }

    protected fun trackSuccess() {
        trackEvent(EVENT_ACTION_SUCCESS, EVENT_EXTRA_SUCCESS)
    }

    private companion object {
        const val EVENT_ACTION_FAIL = "change password form fail"
        const val EVENT_ACTION_SUCCESS = "change password form success"
        const val EVENT_EXTRA_SUCCESS = "Success"
        const val WRONG_PASSWORD_MESSAGE = "wrong password"
        const val NETWORK_ERROR_MESSAGE = "network error"
        const val UNKNOWN_ERROR_MESSAGE = "unknown error"
    }
}
