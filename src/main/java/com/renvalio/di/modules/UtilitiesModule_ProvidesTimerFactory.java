/*
 * Builds a Timer for the dependency graph, with UtilitiesModule doing the construction from the
 * app's AppComponentConfig. get() reads the config from its provider and routes it through the
 * static providesTimer. That method can also be called directly when the module and config are
 * already at hand, and it applies the same null check.
 */
package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import timing.Timer;

import dagger.internal.Preconditions;

public final class UtilitiesModule_ProvidesTimerFactory implements Factory<Timer> {
    private final UtilitiesModule module;

    /**
     * Held as a provider, not a value, so the config is read only when a Timer is requested.
     */
    private final Provider<AppComponentConfig> appComponentConfigProvider;

    public UtilitiesModule_ProvidesTimerFactory(UtilitiesModule module,
            Provider<AppComponentConfig> appComponentConfigProvider) {
        this.module = module;
        this.appComponentConfigProvider = appComponentConfigProvider;
    }

    @Override
    public Timer get() {
        // The config is fetched anew on each call, and no Timer is kept here, so the module
        // decides whether callers share one.
        return providesTimer(module, appComponentConfigProvider.get());
    }

    public static UtilitiesModule_ProvidesTimerFactory create(UtilitiesModule module,
            javax.inject.Provider<AppComponentConfig> appComponentConfigProvider) {
        // Wraps the javax.inject provider so it fits the Dagger Provider field.
        return new UtilitiesModule_ProvidesTimerFactory(module, Providers.asDaggerProvider(appComponentConfigProvider));
    }

    public static Timer providesTimer(UtilitiesModule instance,
            AppComponentConfig appComponentConfig) {
        // The module's Timer is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(instance.providesTimer(appComponentConfig));
    }

    public static UtilitiesModule_ProvidesTimerFactory create(UtilitiesModule module,
            Provider<AppComponentConfig> appComponentConfigProvider) {
        // Used for Dagger providers, which are stored as they come.
        return new UtilitiesModule_ProvidesTimerFactory(module, appComponentConfigProvider);
    }
}
