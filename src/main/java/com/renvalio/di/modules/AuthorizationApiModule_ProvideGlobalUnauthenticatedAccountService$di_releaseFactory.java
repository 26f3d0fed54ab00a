package com.renvalio.di.modules;

import a91.x_2;

import config.AppConfiguration;

import com.renvalio.authorization.api.accounts.service.global.GlobalUnauthenticatedAccountService;

import h31.a_2;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Mirrors the authenticated factory but yields the unauthenticated global service from the same
 * two inputs.
 */
public final class AuthorizationApiModule_ProvideGlobalUnauthenticatedAccountService$di_releaseFactory implements c_2<GlobalUnauthenticatedAccountService> {
  private final g_2<AppConfiguration> appConfigurationProvider;

  private final g_2<x_2> retrofitProvider;

  public AuthorizationApiModule_ProvideGlobalUnauthenticatedAccountService$di_releaseFactory(
      g_2<AppConfiguration> appConfiguration, g_2<x_2> retrofit) {
    this.appConfigurationProvider = appConfiguration;
    this.retrofitProvider = retrofit;
  }

  @Override
  public GlobalUnauthenticatedAccountService get() {
    // Configuration is fetched before retrofit, matching the parameter order of the static method
    // below.
    return provideGlobalUnauthenticatedAccountService$di_release(appConfigurationProvider.get(), retrofitProvider.get());
  }

  /**
   * Overload for a_2 providers; h_2.a adapts both so the single constructor handles every path.
   */
  public static AuthorizationApiModule_ProvideGlobalUnauthenticatedAccountService$di_releaseFactory create(
      a_2<AppConfiguration> appConfiguration, a_2<x_2> retrofit) {
    return new AuthorizationApiModule_ProvideGlobalUnauthenticatedAccountService$di_releaseFactory(h_2.a(appConfiguration), h_2.a(retrofit));
  }

  public static AuthorizationApiModule_ProvideGlobalUnauthenticatedAccountService$di_releaseFactory create(
      g_2<AppConfiguration> appConfiguration, g_2<x_2> retrofit) {
    return new AuthorizationApiModule_ProvideGlobalUnauthenticatedAccountService$di_releaseFactory(appConfiguration, retrofit);
  }

  /**
   * Static entry used when inputs are already resolved; the module result passes through f_2.e.
   */
  public static GlobalUnauthenticatedAccountService provideGlobalUnauthenticatedAccountService$di_release(
      AppConfiguration appConfiguration, x_2 retrofit) {
    return f_2.e(AuthorizationApiModule.INSTANCE.provideGlobalUnauthenticatedAccountService$di_release(appConfiguration, retrofit));
  }
}
