/*
 * Builds the AccountServiceClient from a ServiceClientCountryConfig by calling the module's static
 * INSTANCE, so unlike the AppModule factories no module object is stored. The config provider is
 * read when get() runs, not at construction, so the factory can be created before the config
 * exists. The module's result is null-checked in the static method.
 */
package com.renvalio.di.modules;

import com.renvalio.di.config.ServiceClientCountryConfig;


import mu.AccountServiceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory implements Factory<AccountServiceClient> {
  /**
   * This is the only input, and it is held as a Dagger Provider whichever create overload was
   * used.
   */
  private final Provider<ServiceClientCountryConfig> serviceClientCountryConfigProvider;

  public AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory(
      Provider<ServiceClientCountryConfig> serviceClientCountryConfig) {
    this.serviceClientCountryConfigProvider = serviceClientCountryConfig;
  }

  @Override
  public AccountServiceClient get() {
    // Each call resolves the config and rebuilds the client, so a single shared client requires
    // scoping outside this class.
    return provideAccountServiceClient$di_release(serviceClientCountryConfigProvider.get());
  }

  /**
   * Overload for javax.inject.Provider providers; Providers.asDaggerProvider adapts them to Provider so both create paths end in the same
   * constructor.
   */
  public static AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory create(
      javax.inject.Provider<ServiceClientCountryConfig> serviceClientCountryConfig) {
    return new AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory(Providers.asDaggerProvider(serviceClientCountryConfig));
  }

  /**
   * Takes a provider that is already a Dagger Provider, so no wrapping is needed.
   */
  public static AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory create(
      Provider<ServiceClientCountryConfig> serviceClientCountryConfig) {
    return new AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory(serviceClientCountryConfig);
  }

  /**
   * Static path used when the config is already at hand; the module's result goes through Preconditions.checkNotNullFromProvides
   * before return.
   */
  public static AccountServiceClient provideAccountServiceClient$di_release(
      ServiceClientCountryConfig serviceClientCountryConfig) {
    return Preconditions.checkNotNullFromProvides(AuthorizationApiModule.INSTANCE.provideAccountServiceClient$di_release(serviceClientCountryConfig));
  }
}
