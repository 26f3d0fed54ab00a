/*
 * Builds account tracking events named "account_<action>" and passes them to the event logger.
 * Both public methods mark the user as logged in and send "logout_accountDeleted" as the auth
 * type, differing only in the action.
 */
package com.renvalio.analytics.account

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent

class AccountEventTracker(private val eventLogger: EventLogger) {

    fun trackAccountDeletion() {
        trackAccountEvent("delete", "logout_accountDeleted", userLoggedIn = true)
    }

    fun trackAccountLogoutAccountDeleted() {
        trackAccountEvent("logout", "logout_accountDeleted", userLoggedIn = true)
    }

    private fun getEventCompoundName(eventType: String, eventAction: String): String {
        return "${eventType}_$eventAction"
    }

    private fun trackAccountEvent(
        action: String,
        authType: String? = null,
        userLoggedIn: Boolean = false
    ) {
        // For example, action "delete" gives the name "account_delete".
        val eventCompoundName = getEventCompoundName("account", action)
        eventLogger.logEvent(
            TrackingEvent.builder(eventCompoundName)
                .addData("account_action", action)
                .addData("user_authType", authType)
                .addData("user_loggedIn", userLoggedIn)
                .build()
        )
    }
}
