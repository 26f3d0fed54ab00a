package com.renvalio.di.modules;

import com.renvalio.di.config.ServiceClientCountryConfig;

import h31.a_2;

import mu.AccountServiceClient;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Takes only the country config; the module itself is reached through
 * AuthorizationApiModule.INSTANCE rather than injected.
 */
public final class AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory implements c_2<AccountServiceClient> {
  private final g_2<ServiceClientCountryConfig> serviceClientCountryConfigProvider;

  public AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory(
      g_2<ServiceClientCountryConfig> serviceClientCountryConfig) {
    this.serviceClientCountryConfigProvider = serviceClientCountryConfig;
  }

  @Override
  public AccountServiceClient get() {
    return provideAccountServiceClient$di_release(serviceClientCountryConfigProvider.get());
  }

  /**
   * Overload for a_2 providers; h_2.a adapts them to g_2 so both create paths end in the same
   * constructor.
   */
  public static AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory create(
      a_2<ServiceClientCountryConfig> serviceClientCountryConfig) {
    return new AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory(h_2.a(serviceClientCountryConfig));
  }

  public static AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory create(
      g_2<ServiceClientCountryConfig> serviceClientCountryConfig) {
    return new AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory(serviceClientCountryConfig);
  }

  /**
   * Static path used when the config is already at hand; the module's result goes through f_2.e
   * before return.
   */
  public static AccountServiceClient provideAccountServiceClient$di_release(
      ServiceClientCountryConfig serviceClientCountryConfig) {
    return f_2.e(AuthorizationApiModule.INSTANCE.provideAccountServiceClient$di_release(serviceClientCountryConfig));
  }
}
