/*
 * Supplies a ConnectivityChecker by calling provideConnectivityChecker$di_release on the
 * UtilitiesModule instance held by the factory. The ConnectivityManager and AppComponentConfig
 * providers are stored at construction and resolved only inside get(), one value each per call.
 * Those values go with the module to the static helper, which rejects a null result. The factory
 * keeps no checker between calls, so each get() reaches the module method again.
 */
package com.renvalio.di.modules;

import android.net.ConnectivityManager;

import com.renvalio.di.config.AppComponentConfig;

import connectivity.ConnectivityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * @see com.renvalio.di.modules.UtilitiesModule#provideConnectivityChecker$di_release(android.net.ConnectivityManager,
 * com.renvalio.di.config.AppComponentConfig)
 */
public final class UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory implements Factory<ConnectivityChecker> {
    /**
     * Receiver for every provide call; get() always uses this same instance, so it must be set
     * before get() runs.
     */
    private final UtilitiesModule module;
    private final Provider<ConnectivityManager> connectivityManagerProvider;
    private final Provider<AppComponentConfig> appComponentConfigProvider;

    /**
     * Only assigns the fields. No provider is called here, and no argument is checked for null.
     */
    public UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory(UtilitiesModule module, Provider<ConnectivityManager> connectivityManagerProvider, Provider<AppComponentConfig> appComponentConfigProvider) {
        this.module = module;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.appComponentConfigProvider = appComponentConfigProvider;
    }

    /**
     * Overload for javax.inject.Provider inputs; both are wrapped with Providers.asDaggerProvider before
     * being stored, and the module is passed through unchanged.
     */
    public static UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory create(UtilitiesModule module, javax.inject.Provider<ConnectivityManager> connectivityManagerProvider, javax.inject.Provider<AppComponentConfig> appComponentConfigProvider) {
        return new UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory(module, Providers.asDaggerProvider(connectivityManagerProvider), Providers.asDaggerProvider(appComponentConfigProvider));
    }

    /**
     * Takes dagger Providers directly, so they are stored without any wrapping.
     */
    public static UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory create(UtilitiesModule module, Provider<ConnectivityManager> connectivityManagerProvider, Provider<AppComponentConfig> appComponentConfigProvider) {
        return new UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory(module, connectivityManagerProvider, appComponentConfigProvider);
    }

    /**
     * A null return from the module makes checkNotNullFromProvides throw a NullPointerException.
     * Callers therefore either get a checker or an exception, never null.
     */
    public static ConnectivityChecker provideConnectivityChecker$di_release(UtilitiesModule instance, ConnectivityManager connectivityManager, AppComponentConfig appComponentConfig) {
        return Preconditions.checkNotNullFromProvides(instance.provideConnectivityChecker$di_release(connectivityManager, appComponentConfig));
    }

    @Override
    public ConnectivityChecker get() {
        // The ConnectivityManager is resolved before the AppComponentConfig because Java evaluates
        // arguments left to right.
        return provideConnectivityChecker$di_release(module, connectivityManagerProvider.get(), appComponentConfigProvider.get());
    }
}
