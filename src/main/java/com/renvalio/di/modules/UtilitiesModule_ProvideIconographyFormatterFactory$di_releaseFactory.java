/*
 * Supplies an IconographyFormatterFactory built by UtilitiesModule from an IconographyLruCache.
 * The factory stores the module and a cache provider. get() resolves the cache and passes it
 * through the static helper to the module, returning the non-null result. This chains to the cache
 * factory in this package only through whatever provider is supplied for the cache.
 */
package com.renvalio.di.modules;

import iconography.IconographyFormatterFactory;
import iconography.IconographyLruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * @see com.renvalio.di.modules.UtilitiesModule#provideIconographyFormatterFactory$di_release(iconography.IconographyLruCache)
 */
public final class UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory implements Factory<IconographyFormatterFactory> {
    /**
     * Receiver for the provide call; the same instance is used by every get().
     */
    private final UtilitiesModule module;
    private final Provider<IconographyLruCache> iconographyLruCacheProvider;

    public UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory(UtilitiesModule module, Provider<IconographyLruCache> iconographyLruCacheProvider) {
        this.module = module;
        this.iconographyLruCacheProvider = iconographyLruCacheProvider;
    }

    /**
     * The javax.inject.Provider is wrapped with Providers.asDaggerProvider to fit the field type.
     */
    public static UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory create(UtilitiesModule module, javax.inject.Provider<IconographyLruCache> iconographyLruCacheProvider) {
        return new UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory(module, Providers.asDaggerProvider(iconographyLruCacheProvider));
    }

    /**
     * Stores a dagger Provider as given, without wrapping.
     */
    public static UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory create(UtilitiesModule module, Provider<IconographyLruCache> iconographyLruCacheProvider) {
        return new UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory(module, iconographyLruCacheProvider);
    }

    /**
     * Passes the resolved cache straight to the module method; the result goes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static IconographyFormatterFactory provideIconographyFormatterFactory$di_release(UtilitiesModule instance, IconographyLruCache iconographyLruCache) {
        return Preconditions.checkNotNullFromProvides(instance.provideIconographyFormatterFactory$di_release(iconographyLruCache));
    }

    @Override
    public IconographyFormatterFactory get() {
        // The cache provider is asked once per call. Whether that yields the same cache each time
        // depends on the provider passed in, not on this factory.
        return provideIconographyFormatterFactory$di_release(module, iconographyLruCacheProvider.get());
    }
}
