/*
 * Supplies a DistanceFormatter by calling provideDistanceFormatter$di_release on a stored
 * UtilitiesModule with a DistanceFormatterCountryConfig. Construction only records the module and
 * the config provider. Each get() resolves one config, hands it with the module to the static
 * helper and returns the module's result after Preconditions.checkNotNullFromProvides. No
 * formatter is cached, so repeated get() calls reach the module method again.
 */
package com.renvalio.di.modules;

import com.renvalio.di.config.DistanceFormatterCountryConfig;

import formatting.DistanceFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * @see com.renvalio.di.modules.UtilitiesModule#provideDistanceFormatter$di_release(com.renvalio.di.config.DistanceFormatterCountryConfig)
 */
public final class UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory implements Factory<DistanceFormatter> {
    private final UtilitiesModule module;
    private final Provider<DistanceFormatterCountryConfig> distanceFormatterCountryConfigProvider;

    /**
     * Only stores its arguments. The config provider is not called until get(), so building the
     * factory has no side effects on the config.
     */
    public UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory(UtilitiesModule module,
                                                                      Provider<DistanceFormatterCountryConfig> distanceFormatterCountryConfigProvider) {
        this.module = module;
        this.distanceFormatterCountryConfigProvider = distanceFormatterCountryConfigProvider;
    }

    /**
     * Adapts an javax.inject.Provider with Providers.asDaggerProvider; the stored field is always the
     * dagger Provider type.
     */
    public static UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory create(UtilitiesModule module,
                                                                                    javax.inject.Provider<DistanceFormatterCountryConfig> distanceFormatterCountryConfigProvider) {
        return new UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory(module, Providers.asDaggerProvider(distanceFormatterCountryConfigProvider));
    }

    public static UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory create(UtilitiesModule module,
                                                                                    Provider<DistanceFormatterCountryConfig> distanceFormatterCountryConfigProvider) {
        return new UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory(module, distanceFormatterCountryConfigProvider);
    }

    /**
     * Callers can use this with a config they already hold. If the module returns null,
     * checkNotNullFromProvides throws a NullPointerException rather than passing null on.
     */
    public static DistanceFormatter provideDistanceFormatter$di_release(UtilitiesModule module,
                                                                        DistanceFormatterCountryConfig distanceFormatterCountryConfig) {
        return Preconditions.checkNotNullFromProvides(module.provideDistanceFormatter$di_release(distanceFormatterCountryConfig));
    }

    @Override
    public DistanceFormatter get() {
        // Resolves a fresh config value on each call and pairs it with the same stored module.
        return provideDistanceFormatter$di_release(module, distanceFormatterCountryConfigProvider.get());
    }
}
