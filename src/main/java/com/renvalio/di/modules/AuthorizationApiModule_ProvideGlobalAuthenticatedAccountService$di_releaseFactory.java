package com.renvalio.di.modules;

import a91.x_2;

import config.AppConfiguration;

import com.renvalio.authorization.api.accounts.service.global.GlobalAuthenticatedAccountService;

import h31.a_2;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Authenticated global service is built from app configuration plus the x_2 instance held as
 * retrofit.
 */
public final class AuthorizationApiModule_ProvideGlobalAuthenticatedAccountService$di_releaseFactory implements c_2<GlobalAuthenticatedAccountService> {
  private final g_2<AppConfiguration> appConfigurationProvider;

  private final g_2<x_2> retrofitProvider;

  public AuthorizationApiModule_ProvideGlobalAuthenticatedAccountService$di_releaseFactory(
      g_2<AppConfiguration> appConfiguration, g_2<x_2> retrofit) {
    this.appConfigurationProvider = appConfiguration;
    this.retrofitProvider = retrofit;
  }

  @Override
  public GlobalAuthenticatedAccountService get() {
    // Configuration is requested before retrofit; swapping the provider order changes only the
    // fetch order, not the arguments.
    return provideGlobalAuthenticatedAccountService$di_release(appConfigurationProvider.get(), retrofitProvider.get());
  }

  /**
   * Overload for a_2 providers, adapted by h_2.a so the constructor only ever receives g_2.
   */
  public static AuthorizationApiModule_ProvideGlobalAuthenticatedAccountService$di_releaseFactory create(
      a_2<AppConfiguration> appConfiguration, a_2<x_2> retrofit) {
    return new AuthorizationApiModule_ProvideGlobalAuthenticatedAccountService$di_releaseFactory(h_2.a(appConfiguration), h_2.a(retrofit));
  }

  public static AuthorizationApiModule_ProvideGlobalAuthenticatedAccountService$di_releaseFactory create(
      g_2<AppConfiguration> appConfiguration, g_2<x_2> retrofit) {
    return new AuthorizationApiModule_ProvideGlobalAuthenticatedAccountService$di_releaseFactory(appConfiguration, retrofit);
  }

  /**
   * The module's result passes through f_2.e before reaching the caller.
   */
  public static GlobalAuthenticatedAccountService provideGlobalAuthenticatedAccountService$di_release(
      AppConfiguration appConfiguration, x_2 retrofit) {
    return f_2.e(AuthorizationApiModule.INSTANCE.provideGlobalAuthenticatedAccountService$di_release(appConfiguration, retrofit));
  }
}
