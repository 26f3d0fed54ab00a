/*
 * Supplies the AuthorizationService by passing Retrofit and AppConfiguration to
 * AuthorizationApiModule.INSTANCE. get() defers provider resolution until it is called and then
 * runs the static providesAuthorizationService, which null-checks the module's return. The factory
 * keeps no module object and no result.
 */
package com.renvalio.di.modules;

import retrofit2.Retrofit;

import config.AppConfiguration;

import com.renvalio.authorization.api.authorize.service.AuthorizationService;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthorizationApiModule_ProvidesAuthorizationServiceFactory implements Factory<AuthorizationService> {
  /**
   * Retrofit comes before AppConfiguration throughout. Swapping the two create arguments is caught
   * by the compiler, because the provider types differ.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public AuthorizationApiModule_ProvidesAuthorizationServiceFactory(
      Provider<Retrofit> retrofit, Provider<AppConfiguration> appConfiguration) {
    this.retrofitProvider = retrofit;
    this.appConfigurationProvider = appConfiguration;
  }

  @Override
  public AuthorizationService get() {
    // Evaluates the Retrofit provider before the configuration provider and makes a fresh module
    // call every time.
    return providesAuthorizationService(retrofitProvider.get(), appConfigurationProvider.get());
  }

  /**
   * Overload for javax.inject.Provider providers; both are adapted through Providers.asDaggerProvider.
   */
  public static AuthorizationApiModule_ProvidesAuthorizationServiceFactory create(
      javax.inject.Provider<Retrofit> retrofit, javax.inject.Provider<AppConfiguration> appConfiguration) {
    return new AuthorizationApiModule_ProvidesAuthorizationServiceFactory(Providers.asDaggerProvider(retrofit), Providers.asDaggerProvider(appConfiguration));
  }

  /**
   * No adapter is needed when the arguments are already Dagger Providers.
   */
  public static AuthorizationApiModule_ProvidesAuthorizationServiceFactory create(
      Provider<Retrofit> retrofit, Provider<AppConfiguration> appConfiguration) {
    return new AuthorizationApiModule_ProvidesAuthorizationServiceFactory(retrofit, appConfiguration);
  }

  /**
   * The module's return value passes through Preconditions.checkNotNullFromProvides before callers see it.
   */
  public static AuthorizationService providesAuthorizationService(Retrofit retrofit,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(AuthorizationApiModule.INSTANCE.providesAuthorizationService(retrofit, appConfiguration));
  }
}
