/*
 * Sample-app auth provider whose token, login flag and state flow can each be replaced by setting
 * a lambda; a lambda that returns null falls back to the default.
 */
package com.renvalio.di.sampleapps

import w61.MutableReadinessFlow
import w61.ReadinessFlow
import w61.ReadinessFlows
import auth.AuthState
import auth.AuthStateProvider

object SampleAuthStateProvider : AuthStateProvider {

    var overrideAuthToken: () -> String? = { null }

    var overrideIsUserLoggedIn: () -> Boolean? = { null }

    var overrideAuthStateFlow: () -> MutableReadinessFlow<AuthState>? = { null }

    override fun initialise() {
        // no op
    }

    override suspend fun sync() {
        // no op
    }

    /**
     * With no override, the token is the literal "NOOP".
     */
    override suspend fun getAuthToken(): String = overrideAuthToken() ?: "NOOP"

    override val authState: AuthState
        get() = authStateFlow.value

    /**
     * With no override, each read creates a new flow at Initial, so authState is Initial and
     * isUserLoggedIn is false.
     */
    override val authStateFlow: ReadinessFlow<AuthState>
        get() = overrideAuthStateFlow() ?: ReadinessFlows.create(AuthState.Initial)

    override fun isUserLoggedIn(): Boolean = overrideIsUserLoggedIn() ?: (authStateFlow.value is AuthState.LoggedIn)
}
