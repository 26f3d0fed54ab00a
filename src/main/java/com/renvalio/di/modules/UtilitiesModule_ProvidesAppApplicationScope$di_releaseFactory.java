/*
 * Supplies an ApplicationScope from UtilitiesModule's no-argument provide method. get() delegates
 * to the static helper with the stored module. The helper returns the result only if it is
 * non-null.
 */
package com.renvalio.di.modules;

import scope.ApplicationScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see com.renvalio.di.modules.UtilitiesModule#providesAppApplicationScope$di_release()
 */
public final class UtilitiesModule_ProvidesAppApplicationScope$di_releaseFactory implements Factory<ApplicationScope> {
    private final UtilitiesModule module;

    public UtilitiesModule_ProvidesAppApplicationScope$di_releaseFactory(UtilitiesModule module) {
        this.module = module;
    }

    public static UtilitiesModule_ProvidesAppApplicationScope$di_releaseFactory create(UtilitiesModule module) {
        return new UtilitiesModule_ProvidesAppApplicationScope$di_releaseFactory(module);
    }

    /**
     * If the module returns null, checkNotNullFromProvides throws a NullPointerException.
     */
    public static ApplicationScope providesAppApplicationScope$di_release(UtilitiesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesAppApplicationScope$di_release());
    }

    @Override
    public ApplicationScope get() {
        // Calls the module on every request; this factory keeps no scope between calls.
        return providesAppApplicationScope$di_release(module);
    }
}
