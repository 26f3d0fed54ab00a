/*
 * Turns account credit outcomes into analytics events for the account credit route. Callers pass
 * one of the AccountCreditEvent objects to track. For the screen object, track sends a bare Screen
 * event straight to the listener; for every other object it hands an action and a label to
 * BaseScreenTracker.trackEvent. A success goes under the success action with the label Success.
 * Each failure object shares one fail action and differs only in its label. The listener field
 * here and the one in the base class are the same constructor argument.
 */
package analytics.account

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.tracking.TrackingEvent

public class AccountCreditTracker internal constructor(private val eventLogger: AnalyticsListener) :
    BaseScreenTracker(RouteRegistry.accountCredit, eventLogger) {
    public fun <T> track(event: T) {
        // T is unbounded, so any value compiles. Null or objects from other hierarchies match no
        // branch and reach else. For example, passing AccountFormSuccessEvent logs the credit fail
        // action with the label unknown error.
        when (event) {
            // The screen view skips trackEvent, so the event has type Screen and carries only the
            // route, with no action or label.
            AccountCreditScreenEvent -> {
                eventLogger.onEvent(
                    TrackingEvent.newBuilder("Screen")
                        .putString("screen", RouteRegistry.accountCredit)
                        .build(),
                )
            }
            AccountCreditSuccessEvent -> trackSuccess()
            AccountCreditNotFoundEvent -> trackFailure(NOT_FOUND_MESSAGE)
            AccountCreditAlreadyUsedEvent -> trackFailure(ALREADY_USED_MESSAGE)
            AccountCreditExpiredEvent -> trackFailure(EXPIRED_MESSAGE)
            AccountCreditInactiveEvent -> trackFailure(INACTIVE_MESSAGE)
            AccountCreditInvalidEvent -> trackFailure(INVALID_MESSAGE)
            AccountCreditNetworkErrorEvent -> trackFailure(NETWORK_ERROR_MESSAGE)
            AccountCreditUnknownErrorEvent -> trackFailure(UNKNOWN_ERROR_MESSAGE)
            else -> trackFailure(UNKNOWN_ERROR_MESSAGE)
        }
    }

    protected fun trackFailure(label: String) {
        trackEvent(EVENT_ACTION_FAIL, label)
    }

    protected fun trackSuccess() {
        trackEvent(EVENT_ACTION_SUCCESS, EVENT_EXTRA_SUCCESS)
    }

    /**
     * The labels are sent verbatim as eventExtra, so renaming one changes the reported values.
     */
    private companion object {
        const val EVENT_ACTION_FAIL = "apply account credit form validation error"
        const val EVENT_ACTION_SUCCESS = "apply account credit form success"
        const val EVENT_EXTRA_SUCCESS = "Success"
        const val NOT_FOUND_MESSAGE = "not found"
        const val ALREADY_USED_MESSAGE = "already used"
        const val EXPIRED_MESSAGE = "expired"
        const val INACTIVE_MESSAGE = "inactive"
        const val INVALID_MESSAGE = "invalid"
        const val NETWORK_ERROR_MESSAGE = "network error"
        const val UNKNOWN_ERROR_MESSAGE = "unknown error"
    }
}
