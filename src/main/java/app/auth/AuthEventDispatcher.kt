package app.auth

import app.auth.repository.LoginCredentials
import kotlinx.coroutines.flow.Flow

/**
 * Tells listeners about logins and logouts as they happen.
 */
interface AuthEventDispatcher {

    /**
     * Events from the moment of collection on; earlier ones are not replayed.
     */
    fun events(): Flow<AuthEvent>

    fun dispatchLoginSuccess()

    fun dispatchLoginFailure()

    fun dispatchLogoutSuccess(credentials: LoginCredentials)

    fun dispatchLogoutFailure(credentials: LoginCredentials)
}
