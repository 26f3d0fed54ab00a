package presenter

import app.result.Result
import app.webview.session.AuthState
import auth.AuthStateProvider
import auth.AuthState as AppAuthState

/**
 * Answers who the pay web view is opened for: a signed-in account with its session token, a guest account, or no one.
 */
class JetPayPresenter(private val authStateProvider: AuthStateProvider) {

    /**
     * [refreshToken] reads the signed-in state again from the stored account first; the token itself is refreshed by
     * [AuthStateProvider.getJwt] when it is due. What the provider throws comes back as the error.
     */
    fun authenticate(refreshToken: Boolean): Result<Throwable, AuthState> = Result.catching {
        if (refreshToken) authStateProvider.refreshAuthState()
        when (val state = authStateProvider.currentAuthState()) {
            is AppAuthState.LoggedIn ->
                if (state.loginType is AppAuthState.LoginType.GuestAccount) AuthState.Guest
                else AuthState.LoggedIn(authStateProvider.getJwt())
            else -> AuthState.LoggedOut
        }
    }
}
