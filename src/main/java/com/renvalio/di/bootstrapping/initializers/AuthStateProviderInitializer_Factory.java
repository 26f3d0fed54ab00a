package com.renvalio.di.bootstrapping.initializers;

import inject.DaggerLazy;

import auth.AuthState;

import daggerinternal.DaggerFactory;
import daggerinternal.DaggerProvider;
import daggerinternal.DaggerProviders;

/**
 * Builds a new AuthStateProviderInitializer on every get from the auth state provider.
 */
public final class AuthStateProviderInitializer_Factory implements DaggerFactory<AuthStateProviderInitializer> {
    private final DaggerProvider<AuthState> authStateProvider;

    public AuthStateProviderInitializer_Factory(DaggerProvider<AuthState> daggerProvider) {
        this.authStateProvider = daggerProvider;
    }

    /**
     * The lazy form is converted to a provider, so both overloads build the factory the same way.
     */
    public static AuthStateProviderInitializer_Factory create(DaggerLazy<AuthState> daggerLazy) {
        return new AuthStateProviderInitializer_Factory(DaggerProviders.provider(daggerLazy));
    }

    public static AuthStateProviderInitializer_Factory create(DaggerProvider<AuthState> daggerProvider) {
        return new AuthStateProviderInitializer_Factory(daggerProvider);
    }

    public static AuthStateProviderInitializer newInstance(AuthState authState) {
        return new AuthStateProviderInitializer(authState);
    }

    @Override
    public AuthStateProviderInitializer get() {
        // The auth state is read from its provider at the moment of each call.
        return newInstance(this.authStateProvider.get());
    }
}
