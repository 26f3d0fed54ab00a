/*
 * Turns auth API tracking actions into analytics events for the injected listener, then writes a
 * debug log line naming the action's class.
 */
package auth.tracking

import app.analytics2.AnalyticsListener
import app.crashlog.DebugLogger
import analytics4.IdentifyEventBuilder
import javax.inject.Inject

class AuthApiTracker @Inject constructor(private val eventLogger: AnalyticsListener) {

    fun track(authApiTrackingAction: AuthApiTrackingAction) {
        when (authApiTrackingAction) {
            is AuthApiTrackingAction.LogoutExpired -> {
                eventLogger.onEvent(
                    IdentifyEventBuilder.create("logout_expired").apply {
                        setLoggedIn(false)
                        setSigninType("none")
                        // A null conversation id is sent as an empty string rather than left out.
                        setConversationId(authApiTrackingAction.conversationId ?: "")
                    }.build()
                )
            }
        }

        // Runs after the when block, so every tracked action is logged.
        DebugLogger.logInfo(
            AuthApiTrackingTag.tag,
            "Sending tracking event: ${authApiTrackingAction::class.java.simpleName}"
        )
    }

}
