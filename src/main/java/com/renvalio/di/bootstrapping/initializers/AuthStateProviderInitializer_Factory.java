/*
 * Creates AuthStateProviderInitializer instances from a provided AuthState. The provider is read
 * only when get() is called.
 */
package com.renvalio.di.bootstrapping.initializers;


import auth.AuthState;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthStateProviderInitializer_Factory implements Factory<AuthStateProviderInitializer> {
    private final Provider<AuthState> authStateProvider;

    /**
     * Keeps the provider so that resolving AuthState is deferred until get().
     */
    public AuthStateProviderInitializer_Factory(Provider<AuthState> daggerProvider) {
        this.authStateProvider = daggerProvider;
    }

    /**
     * Converts a javax.inject provider with Providers.provider.
     */
    public static AuthStateProviderInitializer_Factory create(javax.inject.Provider<AuthState> daggerLazy) {
        return new AuthStateProviderInitializer_Factory(Providers.provider(daggerLazy));
    }

    public static AuthStateProviderInitializer_Factory create(Provider<AuthState> daggerProvider) {
        return new AuthStateProviderInitializer_Factory(daggerProvider);
    }

    /**
     * Builds the initializer from an AuthState already in hand.
     */
    public static AuthStateProviderInitializer newInstance(AuthState authState) {
        return new AuthStateProviderInitializer(authState);
    }

    /**
     * Every call builds a new initializer around the provider's current result.
     */
    @Override
    public AuthStateProviderInitializer get() {
        return newInstance(this.authStateProvider.get());
    }
}
