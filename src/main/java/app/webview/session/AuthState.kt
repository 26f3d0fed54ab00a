/*
 * Three session states; only LoggedIn carries a token, which may be null.
 */
package app.webview.session

sealed class AuthState {

    object LoggedOut : AuthState()

    data class LoggedIn(
        val token: String?
    ) : AuthState()

    object Guest : AuthState()
}
