/*
 * Produces KongTokenRequestParams through Dagger's Factory contract by passing NetworkModule an
 * AppConfiguration and an AppComponentConfig. get() reads the configuration provider first, then
 * the component config, and forwards both to the static providesTelriLixRequestParams, which calls
 * the module and rejects a null result.
 */
package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;

import config.AppConfiguration;


import kong.KongTokenRequestParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkModule_ProvidesTelriLixRequestParamsFactory implements Factory<KongTokenRequestParams> {
  private final NetworkModule module;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public NetworkModule_ProvidesTelriLixRequestParamsFactory(NetworkModule module,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {

    this.module = module;

    this.appConfigurationProvider = appConfigurationProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  public static NetworkModule_ProvidesTelriLixRequestParamsFactory create(NetworkModule module,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<AppComponentConfig> appComponentConfigProvider) {
    // The javax.inject.Provider providers are wrapped with Providers.asDaggerProvider, because only the Provider form is stored.
    return new NetworkModule_ProvidesTelriLixRequestParamsFactory(module,
        Providers.asDaggerProvider(appConfigurationProvider),
        Providers.asDaggerProvider(appComponentConfigProvider));
  }

  /**
   * Static, so it can be used without a factory instance. A null from the module becomes a
   * NullPointerException here rather than a null params object.
   */
  public static KongTokenRequestParams providesTelriLixRequestParams(NetworkModule instance,
      AppConfiguration appConfiguration, AppComponentConfig appComponentConfig) {

    // Both configuration objects are handed to the module, and its result passes through Preconditions.checkNotNullFromProvides
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(
        instance.providesTelriLixRequestParams(appConfiguration, appComponentConfig));

  }

  /**
   * Overload for Dagger Provider values, stored as given. The javax.inject.Provider overload above
   * reaches the same constructor after wrapping.
   */
  public static NetworkModule_ProvidesTelriLixRequestParamsFactory create(NetworkModule module,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {

    return new NetworkModule_ProvidesTelriLixRequestParamsFactory(module,
        appConfigurationProvider, appComponentConfigProvider);
  }

  @Override
  public KongTokenRequestParams get() {

    // Both providers are read anew on every call, so the params reflect the configuration objects
    // those providers return at that moment. This factory keeps no copy.
    return providesTelriLixRequestParams(this.module, this.appConfigurationProvider.get(),
        this.appComponentConfigProvider.get());

  }
}
