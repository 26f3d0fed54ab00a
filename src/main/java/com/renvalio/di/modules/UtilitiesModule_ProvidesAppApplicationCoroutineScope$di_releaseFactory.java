/*
 * Supplies a CoroutineScope by calling
 * UtilitiesModule.providesAppApplicationCoroutineScope$di_release with an ApplicationScope. The
 * factory stores the module and an ApplicationScope provider. get() resolves the scope, passes it
 * through the static helper and returns the module's non-null result. The ApplicationScope can
 * itself come from the providesAppApplicationScope factory in this package, depending on the
 * provider passed in.
 */
package com.renvalio.di.modules;

import coroutines.CoroutineScope;

import scope.ApplicationScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * @see com.renvalio.di.modules.UtilitiesModule#providesAppApplicationCoroutineScope$di_release(scope.ApplicationScope)
 */
public final class UtilitiesModule_ProvidesAppApplicationCoroutineScope$di_releaseFactory implements Factory<CoroutineScope> {
    private final UtilitiesModule module;
    /**
     * Read once per get() call; the factory keeps no ApplicationScope of its own.
     */
    private final Provider<ApplicationScope> applicationScopeProvider;

    public UtilitiesModule_ProvidesAppApplicationCoroutineScope$di_releaseFactory(UtilitiesModule module, Provider<ApplicationScope> applicationScopeProvider) {
        this.module = module;
        this.applicationScopeProvider = applicationScopeProvider;
    }

    /**
     * Wraps the javax.inject.Provider with Providers.asDaggerProvider so both overloads share one
     * constructor.
     */
    public static UtilitiesModule_ProvidesAppApplicationCoroutineScope$di_releaseFactory create(UtilitiesModule module, javax.inject.Provider<ApplicationScope> applicationScopeProvider) {
        return new UtilitiesModule_ProvidesAppApplicationCoroutineScope$di_releaseFactory(module, Providers.asDaggerProvider(applicationScopeProvider));
    }

    public static UtilitiesModule_ProvidesAppApplicationCoroutineScope$di_releaseFactory create(UtilitiesModule module, Provider<ApplicationScope> applicationScopeProvider) {
        return new UtilitiesModule_ProvidesAppApplicationCoroutineScope$di_releaseFactory(module, applicationScopeProvider);
    }

    /**
     * Accepts an already resolved ApplicationScope. A null result from the module throws a
     * NullPointerException in checkNotNullFromProvides.
     */
    public static CoroutineScope providesAppApplicationCoroutineScope$di_release(UtilitiesModule instance, ApplicationScope applicationScope) {
        return Preconditions.checkNotNullFromProvides(instance.providesAppApplicationCoroutineScope$di_release(applicationScope));
    }

    @Override
    public CoroutineScope get() {
        // Resolves the ApplicationScope first, then asks the module for a CoroutineScope on every
        // call.
        return providesAppApplicationCoroutineScope$di_release(module, applicationScopeProvider.get());
    }
}
