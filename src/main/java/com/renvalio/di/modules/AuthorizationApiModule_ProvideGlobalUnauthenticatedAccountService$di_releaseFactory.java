/*
 * Provides the GlobalUnauthenticatedAccountService the same way as its authenticated counterpart.
 * The AppConfiguration and Retrofit providers are kept until get(), then passed to
 * AuthorizationApiModule.INSTANCE, whose result is null-checked before use. No module instance is
 * stored, and the factory holds no state beyond its two providers.
 */
package com.renvalio.di.modules;

import retrofit2.Retrofit;

import config.AppConfiguration;

import com.renvalio.authorization.api.accounts.service.global.GlobalUnauthenticatedAccountService;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthorizationApiModule_ProvideGlobalUnauthenticatedAccountService$di_releaseFactory implements Factory<GlobalUnauthenticatedAccountService> {
  /**
   * Configuration comes before Retrofit in every signature here, while the intl and authentication
   * factories take them the other way round.
   */
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationApiModule_ProvideGlobalUnauthenticatedAccountService$di_releaseFactory(
      Provider<AppConfiguration> appConfiguration, Provider<Retrofit> retrofit) {
    this.appConfigurationProvider = appConfiguration;
    this.retrofitProvider = retrofit;
  }

  @Override
  public GlobalUnauthenticatedAccountService get() {
    // Each call resolves both providers again and makes a fresh module call, so sharing one
    // service across injection sites depends on scoping applied elsewhere.
    return provideGlobalUnauthenticatedAccountService$di_release(appConfigurationProvider.get(), retrofitProvider.get());
  }

  /**
   * Overload for javax.inject.Provider providers; Providers.asDaggerProvider adapts both so the single constructor handles every path.
   */
  public static AuthorizationApiModule_ProvideGlobalUnauthenticatedAccountService$di_releaseFactory create(
      javax.inject.Provider<AppConfiguration> appConfiguration, javax.inject.Provider<Retrofit> retrofit) {
    return new AuthorizationApiModule_ProvideGlobalUnauthenticatedAccountService$di_releaseFactory(Providers.asDaggerProvider(appConfiguration), Providers.asDaggerProvider(retrofit));
  }

  /**
   * Used when the caller already holds Dagger Providers, so nothing is adapted.
   */
  public static AuthorizationApiModule_ProvideGlobalUnauthenticatedAccountService$di_releaseFactory create(
      Provider<AppConfiguration> appConfiguration, Provider<Retrofit> retrofit) {
    return new AuthorizationApiModule_ProvideGlobalUnauthenticatedAccountService$di_releaseFactory(appConfiguration, retrofit);
  }

  /**
   * Static entry used when inputs are already resolved; the module result passes through Preconditions.checkNotNullFromProvides.
   */
  public static GlobalUnauthenticatedAccountService provideGlobalUnauthenticatedAccountService$di_release(
      AppConfiguration appConfiguration, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthorizationApiModule.INSTANCE.provideGlobalUnauthenticatedAccountService$di_release(appConfiguration, retrofit));
  }
}
