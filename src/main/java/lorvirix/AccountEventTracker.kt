/*
 * Sends account events to an analytics listener and names each one account_<action>. Deletion logs
 * account_delete and logout logs account_logout, each carrying the action, an auth type and a
 * logged-in flag.
 */
package lorvirix

import app.analytics2.AnalyticsListener
import app.tracking.TrackingEvent

/**
 * Account event tracker class
 *
 * Logs account related events such as account deletion and logout.
 */
class AccountEventTracker(private val eventLogger: AnalyticsListener) {

    private fun buildEventName(eventType: String, eventAction: String): String {
        return "${eventType}_$eventAction"
    }

    /**
     * Both public methods pass the same auth type string and true for userLoggedIn; only the
     * action differs between them.
     */
    private fun logAccountAction(action: String, authType: String, userLoggedIn: Boolean) {
        val eventName = buildEventName("account", action)
        eventLogger.onEvent(TrackingEvent.newBuilder(eventName)
            .putString("account_action", action)
            .putString("user_authType", authType)
            .putBoolean("user_loggedIn", userLoggedIn)
            .build())
    }

    fun trackAccountDeletion() {
        logAccountAction("delete", "logout_accountDeleted", true)
    }

    fun trackLogout() {
        logAccountAction("logout", "logout_accountDeleted", true)
    }

}
