/*
 * Supplies the GlobalAuthenticatedAccountService binding by calling
 * AuthorizationApiModule.INSTANCE. Both providers are stored at construction and resolved only in
 * get(), so the factory can be wired before either dependency is built. The static provide method
 * is the common end point, and it null-checks the module's return.
 */
package com.renvalio.di.modules;

import retrofit2.Retrofit;

import config.AppConfiguration;

import com.renvalio.authorization.api.accounts.service.global.GlobalAuthenticatedAccountService;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Authenticated global service is built from app configuration plus the Retrofit instance held as
 * retrofit.
 */
public final class AuthorizationApiModule_ProvideGlobalAuthenticatedAccountService$di_releaseFactory implements Factory<GlobalAuthenticatedAccountService> {
  /**
   * AppConfiguration comes first and Retrofit second, the reverse of the intl and authentication
   * factories in this package. Callers of create must follow this order.
   */
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationApiModule_ProvideGlobalAuthenticatedAccountService$di_releaseFactory(
      Provider<AppConfiguration> appConfiguration, Provider<Retrofit> retrofit) {
    this.appConfigurationProvider = appConfiguration;
    this.retrofitProvider = retrofit;
  }

  @Override
  public GlobalAuthenticatedAccountService get() {
    // Resolves the configuration before Retrofit and builds a new service on each call, and no
    // instance is remembered.
    return provideGlobalAuthenticatedAccountService$di_release(appConfigurationProvider.get(), retrofitProvider.get());
  }

  /**
   * Overload for javax.inject.Provider providers, adapted by Providers.asDaggerProvider so the constructor only ever receives Provider.
   */
  public static AuthorizationApiModule_ProvideGlobalAuthenticatedAccountService$di_releaseFactory create(
      javax.inject.Provider<AppConfiguration> appConfiguration, javax.inject.Provider<Retrofit> retrofit) {
    return new AuthorizationApiModule_ProvideGlobalAuthenticatedAccountService$di_releaseFactory(Providers.asDaggerProvider(appConfiguration), Providers.asDaggerProvider(retrofit));
  }

  /**
   * This is the Dagger Provider path, and both arguments are stored as given.
   */
  public static AuthorizationApiModule_ProvideGlobalAuthenticatedAccountService$di_releaseFactory create(
      Provider<AppConfiguration> appConfiguration, Provider<Retrofit> retrofit) {
    return new AuthorizationApiModule_ProvideGlobalAuthenticatedAccountService$di_releaseFactory(appConfiguration, retrofit);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before reaching the caller.
   */
  public static GlobalAuthenticatedAccountService provideGlobalAuthenticatedAccountService$di_release(
      AppConfiguration appConfiguration, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthorizationApiModule.INSTANCE.provideGlobalAuthenticatedAccountService$di_release(appConfiguration, retrofit));
  }
}
