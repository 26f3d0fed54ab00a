package app.login

import app.vouchers.AuthType
import app.vouchers.LoginState
import auth.AuthState

/**
 * Other accounts are treated as native; only Guest maps to GUEST.
 */
private fun AuthState.Account.toAccountType() = when (this) {
    is AuthState.Account.Native -> AuthType.NATIVE
    AuthState.Account.Guest -> AuthType.GUEST
    is AuthState.Account.Other -> AuthType.NATIVE
}

/**
 * While guest login is enabled the result is always LoggedOut, even for a logged-in account.
 */
fun AuthState.toLoginOption(isGuestUserLoginEnabled: Boolean): LoginState =
    if (isGuestUserLoginEnabled) LoginState.LoggedOut
    else when (this) {
        is AuthState.LoggedIn -> LoginState.LoggedIn(account.toAccountType())
        AuthState.LoggedOut -> LoginState.LoggedOut
    }
