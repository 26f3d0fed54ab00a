/*
 * Starts the injected AuthStateProvider by calling its initialise during bootstrap.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import auth.AuthStateProvider

class AuthStateProviderInitializer(
    private val authStateProvider: AuthStateProvider,
) : Initializer {

    override val name = "AuthStateProviderInitializer"

    override fun initialize() {
        // AnalyticsInitializer collects this provider's auth state flow to set the Snowplow user
        // id.
        authStateProvider.initialise()
    }
}
