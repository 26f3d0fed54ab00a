package com.renvalio.di.modules;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.Factory;
import dagger.Preconditions;

/**
 * @see com.renvalio.di.modules.UtilitiesModule#providesGoogleApiAvailability$di_release()
 */
public final class UtilitiesModule_ProvidesGoogleApiAvailability$di_releaseFactory implements Factory<GoogleApiAvailability> {
    /**
     * No inputs are needed, so only the module is kept.
     */
    private final UtilitiesModule module;

    public UtilitiesModule_ProvidesGoogleApiAvailability$di_releaseFactory(UtilitiesModule module) {
        this.module = module;
    }

    public static UtilitiesModule_ProvidesGoogleApiAvailability$di_releaseFactory create(UtilitiesModule module) {
        return new UtilitiesModule_ProvidesGoogleApiAvailability$di_releaseFactory(module);
    }

    /**
     * The GoogleApiAvailability value comes from the module method, and this helper returns it
     * after Preconditions.e.
     */
    public static GoogleApiAvailability providesGoogleApiAvailability$di_release(UtilitiesModule instance) {
        return Preconditions.e(instance.providesGoogleApiAvailability$di_release());
    }

    /**
     * Asks the module on every call; nothing is cached here.
     */
    @Override
    public GoogleApiAvailability get() {
        return providesGoogleApiAvailability$di_release(module);
    }
}
