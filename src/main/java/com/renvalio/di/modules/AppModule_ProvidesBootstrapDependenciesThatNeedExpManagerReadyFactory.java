/*
 * Builds a BootstrapDependenciesThatNeedDorreRioReady from six dependencies by passing them, in a
 * fixed order, to AppModule.providesBootstrapDependenciesThatNeedExpManagerReady. The constructor
 * only records the module and the providers, so no DorreRio, maps initialiser, dispatchers, scope,
 * foreground observer or crash logger is created when the factory is built. A get() call resolves
 * all six and hands them to the static helper. That helper calls the module and throws if the
 * module returns null. The two create overloads differ only in whether the providers need
 * adapting.
 */
package com.renvalio.di.modules;

import com.renvalio.di.bootstrapping.BootstrapDependenciesThatNeedDorreRioReady;
import com.renvalio.di.tracking.ApplicationForegroundedObserver;

import app.crashlog.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import dispatchers.CoroutineDispatchers;

import dorrerio.DorreRio;

import kotlinx.coroutines.CoroutineScope;

import maps.GoogleMapsInitialiser;

/**
 * Supplies the BootstrapDependenciesThatNeedDorreRioReady bundle. The factory name says
 * ExpManager while the type says DorreRio, because the name follows the module method
 * providesBootstrapDependenciesThatNeedExpManagerReady; renaming that method changes this class
 * name.
 */
public final class AppModule_ProvidesBootstrapDependenciesThatNeedExpManagerReadyFactory implements Factory<BootstrapDependenciesThatNeedDorreRioReady> {
    /**
     * Module that builds the bundle. The same instance is used for every get() call.
     */
    private final AppModule module;

    /**
     * All six providers are stored untouched and read only in get(), so their objects are created
     * when the bundle is requested, not when this factory is made.
     */
    private final Provider<DorreRio> dorreRioProvider;

    private final Provider<GoogleMapsInitialiser> googleMapsInitialiserProvider;

    private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

    /**
     * The CoroutineScope given to the module as its applicationScope parameter. Which scope is
     * bound here is decided by the component, not by this class.
     */
    private final Provider<CoroutineScope> applicationScopeProvider;

    private final Provider<ApplicationForegroundedObserver> applicationForegroundedObserverProvider;

    private final Provider<CrashLogger> crashLoggerProvider;

    public AppModule_ProvidesBootstrapDependenciesThatNeedExpManagerReadyFactory(AppModule module,
        Provider<DorreRio> dorreRioProvider,
        Provider<GoogleMapsInitialiser> googleMapsInitialiserProvider,
        Provider<CoroutineDispatchers> coroutineDispatchersProvider,
        Provider<CoroutineScope> applicationScopeProvider,
        Provider<ApplicationForegroundedObserver> applicationForegroundedObserverProvider,
        Provider<CrashLogger> crashLoggerProvider) {
        this.module = module;
        this.dorreRioProvider = dorreRioProvider;
        this.googleMapsInitialiserProvider = googleMapsInitialiserProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.applicationScopeProvider = applicationScopeProvider;
        this.applicationForegroundedObserverProvider = applicationForegroundedObserverProvider;
        this.crashLoggerProvider = crashLoggerProvider;
    }

    /**
     * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider so
     * that it fits the dagger.internal.Provider fields.
     */
    public static AppModule_ProvidesBootstrapDependenciesThatNeedExpManagerReadyFactory create(
        AppModule module, javax.inject.Provider<DorreRio> dorreRioProvider,
        javax.inject.Provider<GoogleMapsInitialiser> googleMapsInitialiserProvider,
        javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider,
        javax.inject.Provider<CoroutineScope> applicationScopeProvider,
        javax.inject.Provider<ApplicationForegroundedObserver> applicationForegroundedObserverProvider,
        javax.inject.Provider<CrashLogger> crashLoggerProvider) {
        return new AppModule_ProvidesBootstrapDependenciesThatNeedExpManagerReadyFactory(module, Providers.asDaggerProvider(dorreRioProvider), Providers.asDaggerProvider(googleMapsInitialiserProvider), Providers.asDaggerProvider(coroutineDispatchersProvider), Providers.asDaggerProvider(applicationScopeProvider), Providers.asDaggerProvider(applicationForegroundedObserverProvider), Providers.asDaggerProvider(crashLoggerProvider));
    }

    /**
     * Takes already-resolved values, so callers can skip the providers. The argument order must
     * match the module method's parameters, because two mixed-up arguments of the same type would
     * compile without error. checkNotNullFromProvides turns a null bundle into a
     * NullPointerException here.
     */
    public static BootstrapDependenciesThatNeedDorreRioReady providesBootstrapDependenciesThatNeedExpManagerReady(
        AppModule instance, DorreRio dorreRio,
        GoogleMapsInitialiser googleMapsInitialiser, CoroutineDispatchers coroutineDispatchers,
        CoroutineScope applicationScope,
        ApplicationForegroundedObserver applicationForegroundedObserver, CrashLogger crashLogger) {
        return Preconditions.checkNotNullFromProvides(instance.providesBootstrapDependenciesThatNeedExpManagerReady(dorreRio, googleMapsInitialiser, coroutineDispatchers, applicationScope, applicationForegroundedObserver, crashLogger));
    }

    /**
     * Stores the dagger.internal providers as given, with no wrapping.
     */
    public static AppModule_ProvidesBootstrapDependenciesThatNeedExpManagerReadyFactory create(
        AppModule module, Provider<DorreRio> dorreRioProvider,
        Provider<GoogleMapsInitialiser> googleMapsInitialiserProvider,
        Provider<CoroutineDispatchers> coroutineDispatchersProvider,
        Provider<CoroutineScope> applicationScopeProvider,
        Provider<ApplicationForegroundedObserver> applicationForegroundedObserverProvider,
        Provider<CrashLogger> crashLoggerProvider) {
        return new AppModule_ProvidesBootstrapDependenciesThatNeedExpManagerReadyFactory(module, dorreRioProvider, googleMapsInitialiserProvider, coroutineDispatchersProvider, applicationScopeProvider, applicationForegroundedObserverProvider, crashLoggerProvider);
    }

    @Override
    public BootstrapDependenciesThatNeedDorreRioReady get() {
        // The providers are read left to right, from dorreRio to crashLogger, and all six are
        // resolved before the module method runs. If one provider throws, the module is never
        // called. Nothing is cached here, so each call produces a new bundle.
        return providesBootstrapDependenciesThatNeedExpManagerReady(module, dorreRioProvider.get(), googleMapsInitialiserProvider.get(), coroutineDispatchersProvider.get(), applicationScopeProvider.get(), applicationForegroundedObserverProvider.get(), crashLoggerProvider.get());
    }
}
