/*
 * A Dagger factory for the route-after-splash use case. It holds five providers and resolves all
 * of them again on every get, so each call returns a new use case built from newly fetched
 * dependencies.
 */
package app.feature.factory;

import coroutines.CoroutineContexts;

import app.crashlog.CrashLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import splash.SplashLogger;

/**
 * Builds GetRouteAfterSplashUseCase from a MainRouteCheck and a CountryCheck, each itself built by
 * its own factory.
 */
public final class FlowFactory implements Factory<GetRouteAfterSplashUseCase> {
  /**
   * The field names do not match their types, so the Provider type parameter is the authority.
   */
  private final Provider<MainRouteCheck> stateProvider;

  private final Provider<CountryCheck> configProvider;

  private final Provider<CrashLogger> loggerProvider;

  private final Provider<SplashLogger> clockProvider;

  private final Provider<CoroutineContexts> mapperProvider;

  public FlowFactory(Provider<MainRouteCheck> stateProvider,
      Provider<CountryCheck> configProvider, Provider<CrashLogger> loggerProvider,
      Provider<SplashLogger> clockProvider, Provider<CoroutineContexts> mapperProvider) {
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
    this.mapperProvider = mapperProvider;
  }

  public static FlowFactory create(Provider<MainRouteCheck> stateProvider,
      Provider<CountryCheck> configProvider, Provider<CrashLogger> loggerProvider,
      Provider<SplashLogger> clockProvider, Provider<CoroutineContexts> mapperProvider) {
    // The providers are stored without null checks, so a null one throws only on the first get.
    return new FlowFactory(stateProvider, configProvider, loggerProvider, clockProvider, mapperProvider);
  }

  /**
   * Argument order must match the GetRouteAfterSplashUseCase constructor.
   */
  public static GetRouteAfterSplashUseCase newInstance(MainRouteCheck state, CountryCheck config,
      CrashLogger logger, SplashLogger clock, CoroutineContexts mapper) {
    return new GetRouteAfterSplashUseCase(state, config, logger, clock, mapper);
  }

  @Override
  public GetRouteAfterSplashUseCase get() {
    // When these providers are backed by ManagerFactory and ConfigFactory, a single get also
    // builds a new MainRouteCheck and a new CountryCheck with all their own dependencies.
    return newInstance(stateProvider.get(), configProvider.get(), loggerProvider.get(), clockProvider.get(), mapperProvider.get());
  }
}
