package com.renvalio.di.bootstrapping.initializers;

import braze.Braze;

import inject.DaggerLazy;

import daggerinternal.DaggerFactory;
import daggerinternal.DaggerProvider;
import daggerinternal.DaggerProviders;

/**
 * Builds a new BrazeInitializer on every get from the Braze provider.
 */
public final class BrazeInitializer_Factory implements DaggerFactory<BrazeInitializer> {
    private final DaggerProvider<Braze> brazeProvider;

    public BrazeInitializer_Factory(DaggerProvider<Braze> daggerProvider) {
        this.brazeProvider = daggerProvider;
    }

    /**
     * The lazy Braze source is adapted to a provider before it is stored.
     */
    public static BrazeInitializer_Factory create(DaggerLazy<Braze> daggerLazy) {
        return new BrazeInitializer_Factory(DaggerProviders.provider(daggerLazy));
    }

    public static BrazeInitializer_Factory create(DaggerProvider<Braze> daggerProvider) {
        return new BrazeInitializer_Factory(daggerProvider);
    }

    public static BrazeInitializer newInstance(Braze braze) {
        return new BrazeInitializer(braze);
    }

    @Override
    public BrazeInitializer get() {
        // Braze is resolved from the provider each time.
        return newInstance(this.brazeProvider.get());
    }
}
