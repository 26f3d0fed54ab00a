package com.renvalio.di.modules;

import a91.x_2;

import config.AppConfiguration;

import com.renvalio.authorization.api.accounts.service.intl.AccountService;

import h31.a_2;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Argument order is retrofit then configuration, the reverse of the global service factories.
 */
public final class AuthorizationApiModule_ProvideIntlAccountService$di_releaseFactory implements c_2<AccountService> {
  private final g_2<x_2> retrofitProvider;

  private final g_2<AppConfiguration> appConfigurationProvider;

  public AuthorizationApiModule_ProvideIntlAccountService$di_releaseFactory(
      g_2<x_2> retrofit, g_2<AppConfiguration> appConfiguration) {
    this.retrofitProvider = retrofit;
    this.appConfigurationProvider = appConfiguration;
  }

  @Override
  public AccountService get() {
    // Retrofit is requested first here, matching the static method's parameter order.
    return provideIntlAccountService$di_release(retrofitProvider.get(), appConfigurationProvider.get());
  }

  /**
   * Overload for a_2 providers; h_2.a adapts each one before the constructor sees it.
   */
  public static AuthorizationApiModule_ProvideIntlAccountService$di_releaseFactory create(
      a_2<x_2> retrofit, a_2<AppConfiguration> appConfiguration) {
    return new AuthorizationApiModule_ProvideIntlAccountService$di_releaseFactory(h_2.a(retrofit), h_2.a(appConfiguration));
  }

  public static AuthorizationApiModule_ProvideIntlAccountService$di_releaseFactory create(
      g_2<x_2> retrofit, g_2<AppConfiguration> appConfiguration) {
    return new AuthorizationApiModule_ProvideIntlAccountService$di_releaseFactory(retrofit, appConfiguration);
  }

  /**
   * The module's return value passes through f_2.e before it is returned.
   */
  public static AccountService provideIntlAccountService$di_release(x_2 retrofit,
      AppConfiguration appConfiguration) {
    return f_2.e(AuthorizationApiModule.INSTANCE.provideIntlAccountService$di_release(retrofit, appConfiguration));
  }
}
