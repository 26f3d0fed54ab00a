/*
 * Decides, from the current auth state and the guest-login feature flag, whether login is
 * required, and logs out guest sessions when that flag is enabled. Both public methods read the
 * auth state afresh on each call through isGuestSession.
 */
package app.auth.session

import app.feature.RewardsGuestLoginFeature
import auth.AuthState
import auth.AuthStateProvider
import session.LogoutUseCase

class AuthSessionGuard(
    private val authStateProvider: AuthStateProvider,
    private val guestUserLoginFeature: RewardsGuestLoginFeature,
    private val logoutUseCase: LogoutUseCase,
) {

    fun isLoginRequired(): Boolean {
        return if (isGuestSession()) {
            // For a guest, login is required only while the guest-login feature is disabled.
            !guestUserLoginFeature.isEnabled()
        } else {
            authStateProvider.isLoggedIn()
        }
    }

    suspend fun logoutIfGuest() {
        // Only guests are logged out, and only while guest login is enabled; otherwise the
        // suspending logout never runs.
        if (isGuestSession() && guestUserLoginFeature.isEnabled()) {
            logoutUseCase.onLogout()
        }
    }

    private fun isGuestSession(): Boolean {
        val authState = authStateProvider.currentAuthState()
        // Only a LoggedIn state with a guest account counts as guest.
        return authState is AuthState.LoggedIn && authState.loginType == AuthState.LoginType.GuestAccount
    }
}
