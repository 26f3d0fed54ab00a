/*
 * Supplies a NavigationLogger from UtilitiesModule's no-argument provide method. Each get() call
 * delegates to the static helper with the stored module, and the helper rejects a null result.
 */
package com.renvalio.di.modules;

import navigationlogging.NavigationLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see com.renvalio.di.modules.UtilitiesModule#provideNavigationLogger$di_release()
 */
public final class UtilitiesModule_ProvideNavigationLogger$di_releaseFactory implements Factory<NavigationLogger> {
    private final UtilitiesModule module;

    public UtilitiesModule_ProvideNavigationLogger$di_releaseFactory(UtilitiesModule module) {
        this.module = module;
    }

    public static UtilitiesModule_ProvideNavigationLogger$di_releaseFactory create(UtilitiesModule module) {
        return new UtilitiesModule_ProvideNavigationLogger$di_releaseFactory(module);
    }

    /**
     * A null return from the module makes checkNotNullFromProvides throw a NullPointerException.
     */
    public static NavigationLogger provideNavigationLogger$di_release(UtilitiesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNavigationLogger$di_release());
    }

    @Override
    public NavigationLogger get() {
        return provideNavigationLogger$di_release(module);
    }
}
