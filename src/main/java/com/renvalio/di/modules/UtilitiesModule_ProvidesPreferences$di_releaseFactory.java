/*
 * Supplies a Preferences object from UtilitiesModule's no-argument provide method. get() hands the
 * stored module to the static helper, which rejects a null result before returning it.
 */
package com.renvalio.di.modules;

import utils.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see com.renvalio.di.modules.UtilitiesModule#providesPreferences$di_release()
 */
public final class UtilitiesModule_ProvidesPreferences$di_releaseFactory implements Factory<Preferences> {
    private final UtilitiesModule module;

    /**
     * Stores the module for later get() calls; nothing else happens at construction.
     */
    public UtilitiesModule_ProvidesPreferences$di_releaseFactory(UtilitiesModule module) {
        this.module = module;
    }

    public static UtilitiesModule_ProvidesPreferences$di_releaseFactory create(UtilitiesModule module) {
        return new UtilitiesModule_ProvidesPreferences$di_releaseFactory(module);
    }

    /**
     * The result from the module passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static Preferences providesPreferences$di_release(UtilitiesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesPreferences$di_release());
    }

    /**
     * Reaches the module on every call, so no Preferences object is kept by this factory.
     */
    @Override
    public Preferences get() {
        return providesPreferences$di_release(module);
    }
}
