/*
 * Supplies a ClientTokenProvider by passing six dependencies to
 * NetworkModule.providesClientTokenProvider: a ConnectivityChecker, a KongTokenServiceClient, an
 * AppComponentConfig, AppPreferences, a CrashLogger and a TimeProvider. get() resolves them in
 * that order, and the static helper null-checks the module's result. No instance is cached in this
 * class, so every get() resolves all six providers and calls the module method again.
 */
package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;

import connectivity.ConnectivityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.crashlog.CrashLogger;

import network.ClientTokenProvider;

import app.preferences.AppPreferences;

import time.TimeProvider;

import token.KongTokenServiceClient;

public final class NetworkModule_ProvidesClientTokenProviderFactory implements Factory<ClientTokenProvider> {
  private final NetworkModule module;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  /**
   * Supplies the KongTokenServiceClient. The name telriLixServiceClientProvider is used unchanged
   * in the constructor, in get() and in both create overloads.
   */
  private final Provider<KongTokenServiceClient> telriLixServiceClientProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  /**
   * The field is named renvaLioPreferencesProvider, while the create parameters call it
   * appPreferencesProvider. Both refer to the same AppPreferences binding.
   */
  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * The field is named timeProvider but typed Provider<TimeProvider>. Calling get() on it yields
   * the TimeProvider dependency, which is what the module receives.
   */
  private final Provider<TimeProvider> timeProvider;

  public NetworkModule_ProvidesClientTokenProviderFactory(NetworkModule module,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<KongTokenServiceClient> telriLixServiceClientProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<TimeProvider> timeProvider) {
    this.module = module;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.telriLixServiceClientProvider = telriLixServiceClientProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ClientTokenProvider get() {
    // The six lookups run left to right. If, for example, the connectivity checker provider
    // throws, the token service client and all later providers are never requested.
    return providesClientTokenProvider(module, connectivityCheckerProvider.get(), telriLixServiceClientProvider.get(), appComponentConfigProvider.get(), renvaLioPreferencesProvider.get(), crashLoggerProvider.get(), timeProvider.get());
  }

  public static NetworkModule_ProvidesClientTokenProviderFactory create(NetworkModule module,
      javax.inject.Provider<ConnectivityChecker> connectivityCheckerProvider,
      javax.inject.Provider<KongTokenServiceClient> telriLixServiceClientProvider,
      javax.inject.Provider<AppComponentConfig> appComponentConfigProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<CrashLogger> crashLoggerProvider, javax.inject.Provider<TimeProvider> timeProvider) {
    // After adaptation, the appPreferencesProvider argument lands in the constructor slot stored
    // as renvaLioPreferencesProvider.
    return new NetworkModule_ProvidesClientTokenProviderFactory(module, Providers.asDaggerProvider(connectivityCheckerProvider), Providers.asDaggerProvider(telriLixServiceClientProvider), Providers.asDaggerProvider(appComponentConfigProvider), Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(crashLoggerProvider), Providers.asDaggerProvider(timeProvider));
  }

  public static ClientTokenProvider providesClientTokenProvider(NetworkModule instance,
      ConnectivityChecker connectivityChecker,
      KongTokenServiceClient telriLixServiceClient, AppComponentConfig appComponentConfig,
      AppPreferences appPreferences, CrashLogger crashLogger, TimeProvider timeProvider) {
    // The module builds the ClientTokenProvider. A null result becomes a NullPointerException
    // before it can reach get()'s caller.
    return Preconditions.checkNotNullFromProvides(instance.providesClientTokenProvider(connectivityChecker, telriLixServiceClient, appComponentConfig, appPreferences, crashLogger, timeProvider));
  }

  public static NetworkModule_ProvidesClientTokenProviderFactory create(NetworkModule module,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<KongTokenServiceClient> telriLixServiceClientProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<TimeProvider> timeProvider) {
    // Overload that takes Dagger providers: there is no wrapping, and the arguments go straight to
    // the constructor in the same order.
    return new NetworkModule_ProvidesClientTokenProviderFactory(module, connectivityCheckerProvider, telriLixServiceClientProvider, appComponentConfigProvider, appPreferencesProvider, crashLoggerProvider, timeProvider);
  }
}
