/*
 * Provides the AuthenticationService by giving Retrofit and AppConfiguration to
 * AuthorizationApiModule.INSTANCE. The two providers stay unresolved until get(), which forwards
 * to the static providesAuthenticationClient. There the module result is null-checked, so a null
 * fails at this binding instead of later at a use site.
 */
package com.renvalio.di.modules;

import retrofit2.Retrofit;

import config.AppConfiguration;

import com.renvalio.authorization.api.authentication.AuthenticationService;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthorizationApiModule_ProvidesAuthenticationClientFactory implements Factory<AuthenticationService> {
  /**
   * Retrofit comes first in every signature here, which matches the intl service factory and is
   * the reverse of the global ones.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * Only stores references, so the factory can exist before Retrofit is built.
   */
  public AuthorizationApiModule_ProvidesAuthenticationClientFactory(
      Provider<Retrofit> retrofit, Provider<AppConfiguration> appConfiguration) {
    this.retrofitProvider = retrofit;
    this.appConfigurationProvider = appConfiguration;
  }

  @Override
  public AuthenticationService get() {
    // Resolves both providers again and calls the module on each request, and nothing is cached.
    return providesAuthenticationClient(retrofitProvider.get(), appConfigurationProvider.get());
  }

  /**
   * Overload for javax.inject.Provider providers; Providers.asDaggerProvider adapts both to Provider for the shared constructor.
   */
  public static AuthorizationApiModule_ProvidesAuthenticationClientFactory create(
      javax.inject.Provider<Retrofit> retrofit, javax.inject.Provider<AppConfiguration> appConfiguration) {
    return new AuthorizationApiModule_ProvidesAuthenticationClientFactory(Providers.asDaggerProvider(retrofit), Providers.asDaggerProvider(appConfiguration));
  }

  /**
   * Takes Dagger Providers directly and stores them without wrapping.
   */
  public static AuthorizationApiModule_ProvidesAuthenticationClientFactory create(
      Provider<Retrofit> retrofit, Provider<AppConfiguration> appConfiguration) {
    return new AuthorizationApiModule_ProvidesAuthenticationClientFactory(retrofit, appConfiguration);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static AuthenticationService providesAuthenticationClient(Retrofit retrofit,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(AuthorizationApiModule.INSTANCE.providesAuthenticationClient(retrofit, appConfiguration));
  }
}
