package app.auth

import app.auth.repository.LoginCredentials

/**
 * A login or logout, or a failed attempt at one, as [AuthEventDispatcher] reports it.
 */
sealed class AuthEvent {
    object LoggedIn : AuthEvent()
    object LoginFailed : AuthEvent()
    data class LoggedOut(val credentials: LoginCredentials) : AuthEvent()
    data class LogoutFailed(val credentials: LoginCredentials) : AuthEvent()
}
