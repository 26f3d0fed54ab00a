/*
 * Supplies a RestApiHeadersInterceptor through Dagger's Factory contract by asking NetworkModule
 * to build one from shared preferences, app configuration, a country code and a locale manager.
 * The constructor only stores the module and the four providers, so nothing is resolved until
 * get() runs. get() then reads each provider once per call and forwards the values to the static
 * providesDefaultHeadersInterceptor$di_release, which calls the module and applies Dagger's null
 * check. Direct callers of that static method and get() therefore share one path. The two create
 * overloads differ only in whether javax.inject.Provider arguments are wrapped first.
 */
package com.renvalio.di.modules;

import android.content.SharedPreferences;

import config.AppConfiguration;
import config.CountryCode;


import network.RestApiHeadersInterceptor;

import locale.AppLocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory implements Factory<RestApiHeadersInterceptor> {
  /**
   * Held for the factory's lifetime and used as the receiver of the module call on every get().
   */
  private final NetworkModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  public NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {

    this.module = module;

    this.preferencesProvider = preferencesProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  /**
   * Each javax.inject.Provider provider is wrapped with Providers.asDaggerProvider, one by one, in the same order the constructor takes
   * them, since the constructor only accepts Provider.
   */
  public static NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory create(
      NetworkModule module,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<CountryCode> countryCodeProvider,
      javax.inject.Provider<AppLocaleManager> appLocaleManagerProvider) {
    return new NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory(
        module,
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(appConfigurationProvider),
        Providers.asDaggerProvider(countryCodeProvider),
        Providers.asDaggerProvider(
            appLocaleManagerProvider));
  }

  /**
   * Static, so the interceptor can be built without a factory instance.
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
   * null, so a null interceptor never reaches the caller.
   */
  public static RestApiHeadersInterceptor providesDefaultHeadersInterceptor$di_release(
      NetworkModule instance,
      SharedPreferences preferences, AppConfiguration appConfig, CountryCode countryCode,
      AppLocaleManager appLocaleManager) {

    return Preconditions.checkNotNullFromProvides(
        instance.providesDefaultHeadersInterceptor$di_release(preferences, appConfig, countryCode,
            appLocaleManager));

  }

  /**
   * Overload for arguments that are already Dagger Provider values: they are stored as given, with
   * no Providers.asDaggerProvider wrapping.
   */
  public static NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory create(
      NetworkModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {

    return new NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory(
        module, preferencesProvider, appConfigurationProvider, countryCodeProvider,
        appLocaleManagerProvider);
  }

  @Override
  public RestApiHeadersInterceptor get() {

    // Java evaluates the arguments left to right, so the providers are read as preferences,
    // configuration, country code, then locale manager. If one of them throws, the later ones are
    // not read and the module is not called. Nothing is cached, so each get() yields whatever the
    // module returns for that call.
    return providesDefaultHeadersInterceptor$di_release(this.module, this.preferencesProvider.get(),
        this.appConfigurationProvider.get(), this.countryCodeProvider.get(),
        this.appLocaleManagerProvider.get());

  }
}
