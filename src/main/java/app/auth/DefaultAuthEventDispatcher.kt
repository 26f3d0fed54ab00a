package app.auth

import app.auth.repository.LoginCredentials
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hands each event to the current collectors without suspending the caller; a collector that
 * falls more than [BUFFER] events behind makes the newest ones drop.
 */
class DefaultAuthEventDispatcher : AuthEventDispatcher {

    private val events = MutableSharedFlow<AuthEvent>(extraBufferCapacity = BUFFER)

    override fun events(): Flow<AuthEvent> = events.asSharedFlow()

    override fun dispatchLoginSuccess() {
        events.tryEmit(AuthEvent.LoggedIn)
    }

    override fun dispatchLoginFailure() {
        events.tryEmit(AuthEvent.LoginFailed)
    }

    override fun dispatchLogoutSuccess(credentials: LoginCredentials) {
        events.tryEmit(AuthEvent.LoggedOut(credentials))
    }

    override fun dispatchLogoutFailure(credentials: LoginCredentials) {
        events.tryEmit(AuthEvent.LogoutFailed(credentials))
    }

    private companion object {
        const val BUFFER = 16
    }
}
