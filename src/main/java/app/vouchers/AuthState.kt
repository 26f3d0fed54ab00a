/*
 * Login state: logged out, or logged in with an AuthType.
 */
package app.vouchers

sealed class AuthState {
    data class LoggedIn(val type: AuthType) : AuthState()
    object LoggedOut : AuthState()
}
