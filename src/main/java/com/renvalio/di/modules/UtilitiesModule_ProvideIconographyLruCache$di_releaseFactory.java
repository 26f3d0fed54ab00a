/*
 * Supplies an IconographyLruCache by calling UtilitiesModule.provideIconographyLruCache$di_release
 * with an Application. The factory keeps the module and an Application provider. get() resolves
 * the Application, passes it to the static helper and returns the module's result after a non-null
 * check. Nothing is cached here, so each get() calls the module again.
 */
package com.renvalio.di.modules;

import android.app.Application;

import iconography.IconographyLruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * @see com.renvalio.di.modules.UtilitiesModule#provideIconographyLruCache$di_release(android.app.Application)
 */
public final class UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory implements Factory<IconographyLruCache> {
    private final UtilitiesModule module;
    private final Provider<Application> applicationProvider;

    public UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory(UtilitiesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Wraps an javax.inject.Provider with Providers.asDaggerProvider before it is stored.
     */
    public static UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory create(UtilitiesModule module, javax.inject.Provider<Application> applicationProvider) {
        return new UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory(module, Providers.asDaggerProvider(applicationProvider));
    }

    public static UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory create(UtilitiesModule module, Provider<Application> applicationProvider) {
        return new UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory(module, applicationProvider);
    }

    /**
     * Works with an already resolved Application. A null result from the module raises a
     * NullPointerException in checkNotNullFromProvides.
     */
    public static IconographyLruCache provideIconographyLruCache$di_release(UtilitiesModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideIconographyLruCache$di_release(application));
    }

    @Override
    public IconographyLruCache get() {
        // Reads the Application from its provider on each call, then delegates to the static
        // helper.
        return provideIconographyLruCache$di_release(module, applicationProvider.get());
    }
}
