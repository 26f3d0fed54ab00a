/*
 * Assembles an AppLaunchedUseCase from eight providers. One of them yields an
 * AppLaunchEventTracker, so building the use case also pulls in a tracker and every dependency
 * behind it. get() fetches each value once, in field order, and passes them to newInstance, which
 * calls the use case's constructor. The create overloads accept either javax.inject providers,
 * which are adapted first, or Dagger providers, which are stored as given.
 */
package com.renvalio.di.tracking;

import com.renvalio.di.config.JetBuildConfig;

import consumer.ConsumerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import dispatchers.CoroutineDispatchers;

public final class AppLaunchedUseCase_Factory implements Factory<AppLaunchedUseCase> {
    /**
     * Requested on every get(), so each new use case receives whatever tracker this provider
     * currently supplies.
     */
    private final Provider<AppLaunchEventTracker> appLaunchEventTrackerProvider;

    private final Provider<auth.AuthState> authStateProvider;

    private final Provider<ConsumerRepository> consumerRepositoryProvider;

    private final Provider<CoroutineDispatchers> dispatchersProvider;

    /**
     * Kept under its existing type name; it supplies the GarsatiaId argument in position five.
     */
    private final Provider<fraud.GarsatiaId> garsatiaIdProvider;

    /**
     * Supplies the Kirk argument; like the others, it is fetched only when get() runs.
     */
    private final Provider<com.renvalio.kirk.Kirk> kirkProvider;

    private final Provider<JetBuildConfig> jetBuildConfigProvider;

    private final Provider<appstate.AppStateManager> appStateManagerProvider;

    /**
     * Stores the eight providers without calling them, so constructing the factory builds no
     * dependency.
     */
    public AppLaunchedUseCase_Factory(
            Provider<AppLaunchEventTracker> appLaunchEventTrackerProvider,
            Provider<auth.AuthState> authStateProvider,
            Provider<ConsumerRepository> consumerRepositoryProvider,
            Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<fraud.GarsatiaId> garsatiaIdProvider,
            Provider<com.renvalio.kirk.Kirk> kirkProvider,
            Provider<JetBuildConfig> jetBuildConfigProvider,
            Provider<appstate.AppStateManager> appStateManagerProvider) {
        this.appLaunchEventTrackerProvider = appLaunchEventTrackerProvider;
        this.authStateProvider = authStateProvider;
        this.consumerRepositoryProvider = consumerRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.garsatiaIdProvider = garsatiaIdProvider;
        this.kirkProvider = kirkProvider;
        this.jetBuildConfigProvider = jetBuildConfigProvider;
        this.appStateManagerProvider = appStateManagerProvider;
    }

    @Override
    public AppLaunchedUseCase get() {
        // The providers run left to right in this order. If one throws, for example the tracker
        // provider, the later providers are not called and no use case is returned. Each call
        // builds a new use case through newInstance.
        return newInstance(appLaunchEventTrackerProvider.get(), authStateProvider.get(), consumerRepositoryProvider.get(), dispatchersProvider.get(), garsatiaIdProvider.get(), kirkProvider.get(), jetBuildConfigProvider.get(), appStateManagerProvider.get());
    }

    /**
     * Used with javax.inject providers. Each is passed through Providers.asDaggerProvider so it
     * fits the constructor's Dagger Provider parameters.
     */
    public static AppLaunchedUseCase_Factory create(
            javax.inject.Provider<AppLaunchEventTracker> appLaunchEventTrackerProvider,
            javax.inject.Provider<auth.AuthState> authStateProvider,
            javax.inject.Provider<ConsumerRepository> consumerRepositoryProvider,
            javax.inject.Provider<CoroutineDispatchers> dispatchersProvider,
            javax.inject.Provider<fraud.GarsatiaId> garsatiaIdProvider, javax.inject.Provider<com.renvalio.kirk.Kirk> kirkProvider,
            javax.inject.Provider<JetBuildConfig> jetBuildConfigProvider,
            javax.inject.Provider<appstate.AppStateManager> appStateManagerProvider) {
        // Wrapping keeps the original order, so the provider in each position still maps to the
        // same field.
        return new AppLaunchedUseCase_Factory(Providers.asDaggerProvider(appLaunchEventTrackerProvider), Providers.asDaggerProvider(authStateProvider), Providers.asDaggerProvider(consumerRepositoryProvider), Providers.asDaggerProvider(dispatchersProvider), Providers.asDaggerProvider(garsatiaIdProvider), Providers.asDaggerProvider(kirkProvider), Providers.asDaggerProvider(jetBuildConfigProvider), Providers.asDaggerProvider(appStateManagerProvider));
    }

    /**
     * Lets code that already holds all eight values build the use case directly. get() delegates
     * here, so both paths share one constructor call.
     */
    public static AppLaunchedUseCase newInstance(AppLaunchEventTracker appLaunchEventTracker,
            auth.AuthState authState, ConsumerRepository consumerRepository,
            CoroutineDispatchers dispatchers, fraud.GarsatiaId garsatiaId, com.renvalio.kirk.Kirk kirk,
            JetBuildConfig jetBuildConfig, appstate.AppStateManager appStateManager) {
        // This positional order must match AppLaunchedUseCase's constructor. A new dependency has
        // to be added to the fields, get() and both create methods as well.
        return new AppLaunchedUseCase(appLaunchEventTracker, authState, consumerRepository, dispatchers, garsatiaId, kirk, jetBuildConfig, appStateManager);
    }

    /**
     * Dagger providers resolve to this more specific overload and are stored without wrapping.
     */
    public static AppLaunchedUseCase_Factory create(
            Provider<AppLaunchEventTracker> appLaunchEventTrackerProvider,
            Provider<auth.AuthState> authStateProvider,
            Provider<ConsumerRepository> consumerRepositoryProvider,
            Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<fraud.GarsatiaId> garsatiaIdProvider,
            Provider<com.renvalio.kirk.Kirk> kirkProvider,
            Provider<JetBuildConfig> jetBuildConfigProvider,
            Provider<appstate.AppStateManager> appStateManagerProvider) {
        return new AppLaunchedUseCase_Factory(appLaunchEventTrackerProvider, authStateProvider, consumerRepositoryProvider, dispatchersProvider, garsatiaIdProvider, kirkProvider, jetBuildConfigProvider, appStateManagerProvider);
    }
}
