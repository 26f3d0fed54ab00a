/*
 * Supplies an IntentNavigationLogger from UtilitiesModule's no-argument provide method. get()
 * calls the static helper with the stored module, and the helper returns the module's result after
 * a non-null check.
 */
package com.renvalio.di.modules;

import intentlogging.IntentNavigationLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see com.renvalio.di.modules.UtilitiesModule#provideIntentNavigationLogger$di_release()
 */
public final class UtilitiesModule_ProvideIntentNavigationLogger$di_releaseFactory implements Factory<IntentNavigationLogger> {
    private final UtilitiesModule module;

    public UtilitiesModule_ProvideIntentNavigationLogger$di_releaseFactory(UtilitiesModule module) {
        this.module = module;
    }

    /**
     * Takes no provider, so there is no javax.inject.Provider overload to add.
     */
    public static UtilitiesModule_ProvideIntentNavigationLogger$di_releaseFactory create(UtilitiesModule module) {
        return new UtilitiesModule_ProvideIntentNavigationLogger$di_releaseFactory(module);
    }

    /**
     * If the module returns null, checkNotNullFromProvides throws a NullPointerException.
     */
    public static IntentNavigationLogger provideIntentNavigationLogger$di_release(UtilitiesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideIntentNavigationLogger$di_release());
    }

    @Override
    public IntentNavigationLogger get() {
        // Calls the module on every request; no logger is kept between calls.
        return provideIntentNavigationLogger$di_release(module);
    }
}
