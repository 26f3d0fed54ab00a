/*
 * Provides a java.time.Clock to the dependency graph, built by UtilitiesModule from
 * AppComponentConfig. get() reads the config from its provider and passes it through the static
 * providesUtcClock$di_release, which calls the module and rejects a null Clock. The create
 * overloads differ only in whether the config provider has to be adapted first.
 */
package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.time.Clock;

import dagger.internal.Preconditions;

public final class UtilitiesModule_ProvidesUtcClock$di_releaseFactory implements Factory<Clock> {
    private final UtilitiesModule module;

    /**
     * Read lazily. Building the factory does not touch the config; only get() does.
     */
    private final Provider<AppComponentConfig> appComponentConfigProvider;

    public UtilitiesModule_ProvidesUtcClock$di_releaseFactory(UtilitiesModule module,
            Provider<AppComponentConfig> appComponentConfigProvider) {
        this.module = module;
        this.appComponentConfigProvider = appComponentConfigProvider;
    }

    @Override
    public Clock get() {
        // Each call reads the config and asks the module again. This factory holds no Clock, so it
        // cannot hand back an earlier one.
        return providesUtcClock$di_release(module, appComponentConfigProvider.get());
    }

    public static UtilitiesModule_ProvidesUtcClock$di_releaseFactory create(UtilitiesModule module,
            javax.inject.Provider<AppComponentConfig> appComponentConfigProvider) {
        // The javax.inject provider is adapted with asDaggerProvider before it is stored.
        return new UtilitiesModule_ProvidesUtcClock$di_releaseFactory(module, Providers.asDaggerProvider(appComponentConfigProvider));
    }

    public static Clock providesUtcClock$di_release(UtilitiesModule instance,
            AppComponentConfig appComponentConfig) {
        // The module's Clock passes through Preconditions.checkNotNullFromProvides, so the value returned is the one that call
        // produces.
        return Preconditions.checkNotNullFromProvides(instance.providesUtcClock$di_release(appComponentConfig));
    }

    public static UtilitiesModule_ProvidesUtcClock$di_releaseFactory create(UtilitiesModule module,
            Provider<AppComponentConfig> appComponentConfigProvider) {
        // A dagger.internal.Provider resolves to this overload and is kept unwrapped.
        return new UtilitiesModule_ProvidesUtcClock$di_releaseFactory(module, appComponentConfigProvider);
    }
}
