/*
 * Creates the intl AccountService by passing Retrofit and AppConfiguration to
 * AuthorizationApiModule.INSTANCE. The IntlAccountServiceClient factory in this package takes a
 * provider of this same AccountService type. get() resolves the providers when called and routes
 * through the static method, where a null module result becomes a NullPointerException.
 */
package com.renvalio.di.modules;

import retrofit2.Retrofit;

import config.AppConfiguration;

import com.renvalio.authorization.api.accounts.service.intl.AccountService;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthorizationApiModule_ProvideIntlAccountService$di_releaseFactory implements Factory<AccountService> {
  /**
   * Retrofit comes before AppConfiguration here, unlike the global factories, so create callers
   * must keep this order.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public AuthorizationApiModule_ProvideIntlAccountService$di_releaseFactory(
      Provider<Retrofit> retrofit, Provider<AppConfiguration> appConfiguration) {
    this.retrofitProvider = retrofit;
    this.appConfigurationProvider = appConfiguration;
  }

  @Override
  public AccountService get() {
    // Retrofit is resolved first, then the configuration, and a throw from the first skips the
    // second. Nothing is cached.
    return provideIntlAccountService$di_release(retrofitProvider.get(), appConfigurationProvider.get());
  }

  /**
   * Overload for javax.inject.Provider providers; Providers.asDaggerProvider adapts each one before the constructor sees it.
   */
  public static AuthorizationApiModule_ProvideIntlAccountService$di_releaseFactory create(
      javax.inject.Provider<Retrofit> retrofit, javax.inject.Provider<AppConfiguration> appConfiguration) {
    return new AuthorizationApiModule_ProvideIntlAccountService$di_releaseFactory(Providers.asDaggerProvider(retrofit), Providers.asDaggerProvider(appConfiguration));
  }

  /**
   * Stores the Dagger Providers exactly as given.
   */
  public static AuthorizationApiModule_ProvideIntlAccountService$di_releaseFactory create(
      Provider<Retrofit> retrofit, Provider<AppConfiguration> appConfiguration) {
    return new AuthorizationApiModule_ProvideIntlAccountService$di_releaseFactory(retrofit, appConfiguration);
  }

  /**
   * The module's return value passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AccountService provideIntlAccountService$di_release(Retrofit retrofit,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(AuthorizationApiModule.INSTANCE.provideIntlAccountService$di_release(retrofit, appConfiguration));
  }
}
