/*
 * Supplies a Navigator by calling UtilitiesModule.provideNavigator$di_release with five resolved
 * dependencies: three transformers (StampCares, Home, LanraLia) and two loggers (NavigationLogger,
 * IntentNavigationLogger). The factory stores the module and one provider per dependency at
 * construction without resolving any of them. Each get() call resolves all five, passes them to
 * the static helper and returns the module's Navigator after
 * Preconditions.checkNotNullFromProvides. No Navigator is cached, so every get() resolves the five
 * providers again and calls the module once more. The NavigationLogger and IntentNavigationLogger
 * providers can be backed by the matching factories in this package, so a Navigator request may
 * cascade into those module methods.
 */
package com.renvalio.di.modules;

import navigationlogging.NavigationLogger;

import home.HomeTransformer;

import navigation.Navigator;

import intentlogging.IntentNavigationLogger;

import lanralia.LanraLiaTransformer;

import stampcares.StampCaresTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * @see com.renvalio.di.modules.UtilitiesModule#provideNavigator$di_release(stampcares.StampCaresTransformer,
 * home.HomeTransformer, lanralia.LanraLiaTransformer,
 * navigationlogging.NavigationLogger, intentlogging.IntentNavigationLogger)
 */
public final class UtilitiesModule_ProvideNavigator$di_releaseFactory implements Factory<Navigator> {
    /**
     * Receiver for provideNavigator$di_release; the same instance serves every get().
     */
    private final UtilitiesModule module;
    /**
     * One provider per dependency, and each is asked once on every get() call.
     */
    private final Provider<StampCaresTransformer> stampCaresTransformerProvider;
    private final Provider<HomeTransformer> homeTransformerProvider;
    private final Provider<LanraLiaTransformer> lanraLiaTransformerProvider;
    private final Provider<NavigationLogger> navigationLoggerProvider;
    private final Provider<IntentNavigationLogger> intentNavigationLoggerProvider;

    /**
     * Only assigns the six fields, in the same order as the parameters. No provider is called and
     * no argument is checked for null here.
     */
    public UtilitiesModule_ProvideNavigator$di_releaseFactory(UtilitiesModule module,
                                                              Provider<StampCaresTransformer> stampCaresTransformerProvider,
                                                              Provider<HomeTransformer> homeTransformerProvider,
                                                              Provider<LanraLiaTransformer> lanraLiaTransformerProvider,
                                                              Provider<NavigationLogger> navigationLoggerProvider,
                                                              Provider<IntentNavigationLogger> intentNavigationLoggerProvider) {
        this.module = module;
        this.stampCaresTransformerProvider = stampCaresTransformerProvider;
        this.homeTransformerProvider = homeTransformerProvider;
        this.lanraLiaTransformerProvider = lanraLiaTransformerProvider;
        this.navigationLoggerProvider = navigationLoggerProvider;
        this.intentNavigationLoggerProvider = intentNavigationLoggerProvider;
    }

    /**
     * Overload for javax.inject.Provider inputs; each of the five providers is wrapped with
     * Providers.asDaggerProvider separately, and the module is passed through as is.
     */
    public static UtilitiesModule_ProvideNavigator$di_releaseFactory create(UtilitiesModule module,
                                                                            javax.inject.Provider<StampCaresTransformer> stampCaresTransformerProvider,
                                                                            javax.inject.Provider<HomeTransformer> homeTransformerProvider,
                                                                            javax.inject.Provider<LanraLiaTransformer> lanraLiaTransformerProvider,
                                                                            javax.inject.Provider<NavigationLogger> navigationLoggerProvider,
                                                                            javax.inject.Provider<IntentNavigationLogger> intentNavigationLoggerProvider) {
        return new UtilitiesModule_ProvideNavigator$di_releaseFactory(module, Providers.asDaggerProvider(stampCaresTransformerProvider),
            Providers.asDaggerProvider(homeTransformerProvider), Providers.asDaggerProvider(lanraLiaTransformerProvider), Providers.asDaggerProvider(navigationLoggerProvider),
            Providers.asDaggerProvider(intentNavigationLoggerProvider));
    }

    /**
     * Takes dagger Providers directly and forwards them unchanged. The argument order must match
     * the constructor's, since all five have distinct types but are positional.
     */
    public static UtilitiesModule_ProvideNavigator$di_releaseFactory create(UtilitiesModule module,
                                                                            Provider<StampCaresTransformer> stampCaresTransformerProvider,
                                                                            Provider<HomeTransformer> homeTransformerProvider,
                                                                            Provider<LanraLiaTransformer> lanraLiaTransformerProvider,
                                                                            Provider<NavigationLogger> navigationLoggerProvider,
                                                                            Provider<IntentNavigationLogger> intentNavigationLoggerProvider) {
        return new UtilitiesModule_ProvideNavigator$di_releaseFactory(module, stampCaresTransformerProvider, homeTransformerProvider,
            lanraLiaTransformerProvider, navigationLoggerProvider, intentNavigationLoggerProvider);
    }

    /**
     * Static builder taking resolved values in the module's order: StampCares, Home and LanraLia
     * transformers, then NavigationLogger, then IntentNavigationLogger.
     */
    public static Navigator provideNavigator$di_release(UtilitiesModule module, StampCaresTransformer stampCaresTransformer,
                                                        HomeTransformer homeTransformer, LanraLiaTransformer lanraLiaTransformer,
                                                        NavigationLogger navigationLogger, IntentNavigationLogger intentNavigationLogger) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException. A
        // caller therefore never receives a null Navigator from this helper.
        return Preconditions.checkNotNullFromProvides(module.provideNavigator$di_release(stampCaresTransformer, homeTransformer, lanraLiaTransformer,
            navigationLogger, intentNavigationLogger));
    }

    @Override
    public Navigator get() {
        // Java evaluates these arguments left to right. The three transformers are resolved first,
        // then NavigationLogger, then IntentNavigationLogger. If any provider throws, the later
        // ones are not asked and the module is not called.
        return provideNavigator$di_release(module, stampCaresTransformerProvider.get(), homeTransformerProvider.get(), lanraLiaTransformerProvider.get(),
            navigationLoggerProvider.get(), intentNavigationLoggerProvider.get());
    }
}
