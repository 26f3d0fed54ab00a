/*
 * Actions that AuthApiTracker can turn into analytics events.
 */
package auth.tracking

sealed class AuthApiTrackingAction {

    data class LogoutExpired(val conversationId: String?) : AuthApiTrackingAction()

}
