/*
 * Derives the vouchers login state from the auth state, with a flag that can force a logged-out
 * result.
 */
package app.login

import app.vouchers.AuthType
import app.vouchers.AuthState as LoginState
import auth.AuthState

/**
 * Social logins are treated as native accounts.
 */
private fun AuthState.LoginType.toAccountType() = when (this) {
    AuthState.LoginType.NativeAccount -> AuthType.NATIVE
    AuthState.LoginType.GuestAccount -> AuthType.GUEST
    is AuthState.LoginType.Social -> AuthType.NATIVE
}

/**
 * When isGuestUserLoginEnabled is true the result is LoggedOut even for a logged-in user.
 */
fun AuthState.toLoginOption(isGuestUserLoginEnabled: Boolean): LoginState =
    if (isGuestUserLoginEnabled) LoginState.LoggedOut
    else when (this) {
        is AuthState.LoggedIn -> LoginState.LoggedIn(loginType.toAccountType())
        // Unknown is reported as LoggedOut.
        AuthState.LoggedOut, AuthState.Unknown -> LoginState.LoggedOut
    }
