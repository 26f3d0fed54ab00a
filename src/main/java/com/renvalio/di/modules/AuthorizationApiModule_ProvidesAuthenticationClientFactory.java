package com.renvalio.di.modules;

import a91.x_2;

import config.AppConfiguration;

import com.renvalio.authorization.api.authentication.AuthenticationService;

import h31.a_2;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Returns an AuthenticationService even though the method name says client; the type, not the
 * name, is what callers receive.
 */
public final class AuthorizationApiModule_ProvidesAuthenticationClientFactory implements c_2<AuthenticationService> {
  private final g_2<x_2> retrofitProvider;

  private final g_2<AppConfiguration> appConfigurationProvider;

  public AuthorizationApiModule_ProvidesAuthenticationClientFactory(
      g_2<x_2> retrofit, g_2<AppConfiguration> appConfiguration) {
    this.retrofitProvider = retrofit;
    this.appConfigurationProvider = appConfiguration;
  }

  @Override
  public AuthenticationService get() {
    // Retrofit is fetched before configuration, matching the static method's parameter order.
    return providesAuthenticationClient(retrofitProvider.get(), appConfigurationProvider.get());
  }

  /**
   * Overload for a_2 providers; h_2.a adapts both to g_2 for the shared constructor.
   */
  public static AuthorizationApiModule_ProvidesAuthenticationClientFactory create(
      a_2<x_2> retrofit, a_2<AppConfiguration> appConfiguration) {
    return new AuthorizationApiModule_ProvidesAuthenticationClientFactory(h_2.a(retrofit), h_2.a(appConfiguration));
  }

  public static AuthorizationApiModule_ProvidesAuthenticationClientFactory create(
      g_2<x_2> retrofit, g_2<AppConfiguration> appConfiguration) {
    return new AuthorizationApiModule_ProvidesAuthenticationClientFactory(retrofit, appConfiguration);
  }

  /**
   * The module's result passes through f_2.e before return.
   */
  public static AuthenticationService providesAuthenticationClient(x_2 retrofit,
      AppConfiguration appConfiguration) {
    return f_2.e(AuthorizationApiModule.INSTANCE.providesAuthenticationClient(retrofit, appConfiguration));
  }
}
