package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;

import config.AppConfiguration;

import h31.a_2;

import kong.KongTokenRequestParams;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Builds KongTokenRequestParams from the AppConfiguration and the AppComponentConfig, both read
 * through providers when get() runs.
 */
public final class NetworkModule_ProvidesTelriLixRequestParamsFactory implements c_2<KongTokenRequestParams> {
  private final NetworkModule module;

  private final g_2<AppConfiguration> appConfigurationProvider;

  private final g_2<AppComponentConfig> appComponentConfigProvider;

  public NetworkModule_ProvidesTelriLixRequestParamsFactory(NetworkModule module,
      g_2<AppConfiguration> appConfigurationProvider,
      g_2<AppComponentConfig> appComponentConfigProvider) {

    this.module = module;

    this.appConfigurationProvider = appConfigurationProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  public static NetworkModule_ProvidesTelriLixRequestParamsFactory create(NetworkModule module,
      a_2<AppConfiguration> appConfigurationProvider,
      a_2<AppComponentConfig> appComponentConfigProvider) {
    // The a_2 providers are wrapped with h_2.a, because only the g_2 form is stored.
    return new NetworkModule_ProvidesTelriLixRequestParamsFactory(module,
        h_2.a(appConfigurationProvider),
        h_2.a(appComponentConfigProvider));
  }

  public static KongTokenRequestParams providesTelriLixRequestParams(NetworkModule instance,
      AppConfiguration appConfiguration, AppComponentConfig appComponentConfig) {

    // Both configuration objects are handed to the module, and its result passes through f_2.e
    // before it is returned.
    return f_2.e(
        instance.providesTelriLixRequestParams(appConfiguration, appComponentConfig));

  }

  public static NetworkModule_ProvidesTelriLixRequestParamsFactory create(NetworkModule module,
      g_2<AppConfiguration> appConfigurationProvider,
      g_2<AppComponentConfig> appComponentConfigProvider) {

    return new NetworkModule_ProvidesTelriLixRequestParamsFactory(module,
        appConfigurationProvider, appComponentConfigProvider);
  }

  @Override
  public KongTokenRequestParams get() {

    // The two providers are read on each call, so the params built depend on their values at that
    // time.
    return providesTelriLixRequestParams(this.module, this.appConfigurationProvider.get(),
        this.appComponentConfigProvider.get());

  }
}
