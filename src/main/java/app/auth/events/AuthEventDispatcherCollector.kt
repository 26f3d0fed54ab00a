/*
 * Turns each collected auth event into a callback: login runs onLogin, logout runs onLogout, and
 * every other event is ignored.
 */
package app.auth.events

import app.auth.AuthEvent
import kotlinx.coroutines.flow.FlowCollector

internal class AuthEventDispatcherCollector(
    private val onLogin: () -> Unit,
    private val onLogout: () -> Unit
) : FlowCollector<AuthEvent> {

    override suspend fun emit(value: AuthEvent) {
        when (value) {
            is AuthEvent.LoggedIn -> onLogin()
            is AuthEvent.LoggedOut -> onLogout()
            else -> {}
        }
    }
}
