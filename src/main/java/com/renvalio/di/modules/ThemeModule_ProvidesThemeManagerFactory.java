/*
 * Supplies a ThemeManager by calling providesThemeManager on the shared ThemeModule.INSTANCE, so
 * no module object is stored. The create overloads and the constructor only store the Application
 * and AppComponentConfig providers. Each get() call resolves one value from each provider, passes
 * both to the static helper and returns the module's result after a non-null check. Nothing is
 * cached, so every get() asks the module again.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.di.config.AppComponentConfig;

import theme.ThemeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * @see ThemeModule#providesThemeManager(android.app.Application,
 * com.renvalio.di.config.AppComponentConfig)
 */
public final class ThemeModule_ProvidesThemeManagerFactory implements Factory<ThemeManager> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppComponentConfig> appComponentConfigProvider;

    /**
     * Stores both providers without calling them, so building the factory does not resolve any
     * dependency.
     */
    public ThemeModule_ProvidesThemeManagerFactory(Provider<Application> applicationProvider, Provider<AppComponentConfig> appComponentConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.appComponentConfigProvider = appComponentConfigProvider;
    }

    /**
     * Overload for javax.inject.Provider callers: each provider is wrapped with
     * Providers.asDaggerProvider so the fields keep a single Provider type.
     */
    public static ThemeModule_ProvidesThemeManagerFactory create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<AppComponentConfig> appComponentConfigProvider) {
        return new ThemeModule_ProvidesThemeManagerFactory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(appComponentConfigProvider));
    }

    public static ThemeModule_ProvidesThemeManagerFactory create(Provider<Application> applicationProvider, Provider<AppComponentConfig> appComponentConfigProvider) {
        return new ThemeModule_ProvidesThemeManagerFactory(applicationProvider, appComponentConfigProvider);
    }

    /**
     * Callers can use this with values they already hold. If the module returns null,
     * Preconditions.checkNotNullFromProvides throws a NullPointerException instead of returning.
     */
    public static ThemeManager providesThemeManager(Application application, AppComponentConfig appComponentConfig) {
        return Preconditions.checkNotNullFromProvides(ThemeModule.INSTANCE.providesThemeManager(application, appComponentConfig));
    }

    @Override
    public ThemeManager get() {
        // Java evaluates arguments left to right, so the Application is resolved before the
        // AppComponentConfig.
        return providesThemeManager(applicationProvider.get(), appComponentConfigProvider.get());
    }
}
