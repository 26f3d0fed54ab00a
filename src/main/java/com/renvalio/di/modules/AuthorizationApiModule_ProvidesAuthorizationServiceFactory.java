package com.renvalio.di.modules;

import a91.x_2;

import config.AppConfiguration;

import com.renvalio.authorization.api.authorize.service.AuthorizationService;

import h31.a_2;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Builds the AuthorizationService from retrofit and app configuration, with a new instance on each
 * get().
 */
public final class AuthorizationApiModule_ProvidesAuthorizationServiceFactory implements c_2<AuthorizationService> {
  private final g_2<x_2> retrofitProvider;

  private final g_2<AppConfiguration> appConfigurationProvider;

  public AuthorizationApiModule_ProvidesAuthorizationServiceFactory(
      g_2<x_2> retrofit, g_2<AppConfiguration> appConfiguration) {
    this.retrofitProvider = retrofit;
    this.appConfigurationProvider = appConfiguration;
  }

  @Override
  public AuthorizationService get() {
    // Retrofit is fetched first, then configuration, matching the static method below.
    return providesAuthorizationService(retrofitProvider.get(), appConfigurationProvider.get());
  }

  /**
   * Overload for a_2 providers; both are adapted through h_2.a.
   */
  public static AuthorizationApiModule_ProvidesAuthorizationServiceFactory create(
      a_2<x_2> retrofit, a_2<AppConfiguration> appConfiguration) {
    return new AuthorizationApiModule_ProvidesAuthorizationServiceFactory(h_2.a(retrofit), h_2.a(appConfiguration));
  }

  public static AuthorizationApiModule_ProvidesAuthorizationServiceFactory create(
      g_2<x_2> retrofit, g_2<AppConfiguration> appConfiguration) {
    return new AuthorizationApiModule_ProvidesAuthorizationServiceFactory(retrofit, appConfiguration);
  }

  /**
   * The module's return value passes through f_2.e before callers see it.
   */
  public static AuthorizationService providesAuthorizationService(x_2 retrofit,
      AppConfiguration appConfiguration) {
    return f_2.e(AuthorizationApiModule.INSTANCE.providesAuthorizationService(retrofit, appConfiguration));
  }
}
