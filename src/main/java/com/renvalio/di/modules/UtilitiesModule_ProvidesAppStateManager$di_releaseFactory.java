/*
 * Supplies an AppStateManager from UtilitiesModule's no-argument provide method. Each get() passes
 * the stored module to the static helper, which returns the result after a non-null check.
 */
package com.renvalio.di.modules;

import appstate.AppStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see com.renvalio.di.modules.UtilitiesModule#providesAppStateManager$di_release()
 */
public final class UtilitiesModule_ProvidesAppStateManager$di_releaseFactory implements Factory<AppStateManager> {
    private final UtilitiesModule module;

    public UtilitiesModule_ProvidesAppStateManager$di_releaseFactory(UtilitiesModule module) {
        this.module = module;
    }

    public static UtilitiesModule_ProvidesAppStateManager$di_releaseFactory create(UtilitiesModule module) {
        return new UtilitiesModule_ProvidesAppStateManager$di_releaseFactory(module);
    }

    /**
     * A null return from the module makes checkNotNullFromProvides throw a NullPointerException.
     */
    public static AppStateManager providesAppStateManager$di_release(UtilitiesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesAppStateManager$di_release());
    }

    @Override
    public AppStateManager get() {
        // Asks the module again on each call, since no manager is cached here.
        return providesAppStateManager$di_release(module);
    }
}
