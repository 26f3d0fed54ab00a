/*
 * Supplies the GoogleApiAvailability object by calling UtilitiesModule's no-argument provide
 * method. get() passes the stored module to the static helper, which returns the module's value
 * after a non-null check. The factory stores nothing beyond the module.
 */
package com.renvalio.di.modules;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see com.renvalio.di.modules.UtilitiesModule#providesGoogleApiAvailability$di_release()
 */
public final class UtilitiesModule_ProvidesGoogleApiAvailability$di_releaseFactory implements Factory<GoogleApiAvailability> {
    private final UtilitiesModule module;

    /**
     * Only stores the module; nothing is resolved at construction.
     */
    public UtilitiesModule_ProvidesGoogleApiAvailability$di_releaseFactory(UtilitiesModule module) {
        this.module = module;
    }

    public static UtilitiesModule_ProvidesGoogleApiAvailability$di_releaseFactory create(UtilitiesModule module) {
        return new UtilitiesModule_ProvidesGoogleApiAvailability$di_releaseFactory(module);
    }

    /**
     * The GoogleApiAvailability value comes from the module method, and this helper returns it
     * after Preconditions.checkNotNullFromProvides.
     */
    public static GoogleApiAvailability providesGoogleApiAvailability$di_release(UtilitiesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesGoogleApiAvailability$di_release());
    }

    @Override
    public GoogleApiAvailability get() {
        // Calls the module on every request. Whether the same object comes back each time is up to
        // the module method.
        return providesGoogleApiAvailability$di_release(module);
    }
}
