/*
 * Produces BrazeInitializer instances from a Braze provider, which is read only inside get().
 */
package com.renvalio.di.bootstrapping.initializers;

import braze.Braze;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BrazeInitializer_Factory implements Factory<BrazeInitializer> {
    private final Provider<Braze> brazeProvider;

    /**
     * Holds the provider for later use; nothing is resolved at construction time.
     */
    public BrazeInitializer_Factory(Provider<Braze> daggerProvider) {
        this.brazeProvider = daggerProvider;
    }

    /**
     * Adapts a javax.inject provider with Providers.provider.
     */
    public static BrazeInitializer_Factory create(javax.inject.Provider<Braze> daggerLazy) {
        return new BrazeInitializer_Factory(Providers.provider(daggerLazy));
    }

    public static BrazeInitializer_Factory create(Provider<Braze> daggerProvider) {
        return new BrazeInitializer_Factory(daggerProvider);
    }

    public static BrazeInitializer newInstance(Braze braze) {
        return new BrazeInitializer(braze);
    }

    /**
     * A new BrazeInitializer is built on every call.
     */
    @Override
    public BrazeInitializer get() {
        return newInstance(this.brazeProvider.get());
    }
}
