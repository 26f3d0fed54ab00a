package com.renvalio.di.modules;

import android.content.SharedPreferences;

import config.AppConfiguration;
import config.CountryCode;

import h31.a_2;

import network.RestApiHeadersInterceptor;

import locale.AppLocaleManager;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Builds a RestApiHeadersInterceptor from preferences, app configuration, country code and locale
 * manager, all read through providers on each get().
 */
public final class NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory implements c_2<RestApiHeadersInterceptor> {
  private final NetworkModule module;

  private final g_2<SharedPreferences> preferencesProvider;

  private final g_2<AppConfiguration> appConfigurationProvider;

  private final g_2<CountryCode> countryCodeProvider;

  private final g_2<AppLocaleManager> appLocaleManagerProvider;

  public NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory(NetworkModule module,
      g_2<SharedPreferences> preferencesProvider,
      g_2<AppConfiguration> appConfigurationProvider,
      g_2<CountryCode> countryCodeProvider,
      g_2<AppLocaleManager> appLocaleManagerProvider) {

    this.module = module;

    this.preferencesProvider = preferencesProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  /**
   * Each a_2 provider is wrapped with h_2.a, one by one, in the same order the constructor takes
   * them, since the constructor only accepts g_2.
   */
  public static NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory create(
      NetworkModule module,
      a_2<SharedPreferences> preferencesProvider,
      a_2<AppConfiguration> appConfigurationProvider,
      a_2<CountryCode> countryCodeProvider,
      a_2<AppLocaleManager> appLocaleManagerProvider) {
    return new NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory(
        module,
        h_2.a(preferencesProvider),
        h_2.a(appConfigurationProvider),
        h_2.a(countryCodeProvider),
        h_2.a(
            appLocaleManagerProvider));
  }

  public static RestApiHeadersInterceptor providesDefaultHeadersInterceptor$di_release(
      NetworkModule instance,
      SharedPreferences preferences, AppConfiguration appConfig, CountryCode countryCode,
      AppLocaleManager appLocaleManager) {

    // The four arguments are passed on in the order the module method declares them. Reordering
    // the SharedPreferences, AppConfiguration, CountryCode or AppLocaleManager values here would
    // not compile, because each has a different type.
    return f_2.e(
        instance.providesDefaultHeadersInterceptor$di_release(preferences, appConfig, countryCode,
            appLocaleManager));

  }

  public static NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory create(
      NetworkModule module,
      g_2<SharedPreferences> preferencesProvider,
      g_2<AppConfiguration> appConfigurationProvider,
      g_2<CountryCode> countryCodeProvider,
      g_2<AppLocaleManager> appLocaleManagerProvider) {

    return new NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory(
        module, preferencesProvider, appConfigurationProvider, countryCodeProvider,
        appLocaleManagerProvider);
  }

  @Override
  public RestApiHeadersInterceptor get() {

    // All four providers are read on each call, in declaration order. A new interceptor therefore
    // reflects whatever each provider returns at that moment.
    return providesDefaultHeadersInterceptor$di_release(this.module, this.preferencesProvider.get(),
        this.appConfigurationProvider.get(), this.countryCodeProvider.get(),
        this.appLocaleManagerProvider.get());

  }
}
