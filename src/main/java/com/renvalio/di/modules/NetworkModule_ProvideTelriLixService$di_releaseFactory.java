/*
 * Resolves AppConfiguration and then Retrofit from their providers on each get() and hands them to
 * NetworkModule's provideTelriLixService$di_release through the static method of the same name,
 * which throws NullPointerException on a null result. The two create overloads differ only in
 * whether the providers still need adapting with Providers.asDaggerProvider.
 */
package com.renvalio.di.modules;

import http.Retrofit;

import config.AppConfiguration;

import com.renvalio.authorization.api.kong.service.TelriLixService;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

/**
 * Factory for TelriLixService, built from the app configuration and a Retrofit instance. The
 * $di_release suffix must match the module method name.
 */
public final class NetworkModule_ProvideTelriLixService$di_releaseFactory implements Factory<TelriLixService> {
  private final NetworkModule module;

  /**
   * Resolved before Retrofit in get(), so if this provider throws, Retrofit is never requested.
   */
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTelriLixService$di_releaseFactory(NetworkModule module,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideTelriLixService$di_releaseFactory create(
      NetworkModule module, javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts both javax.inject providers, in constructor order.
    return new NetworkModule_ProvideTelriLixService$di_releaseFactory(module, Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(retrofitProvider));
  }

  public static TelriLixService provideTelriLixService$di_release(NetworkModule instance,
      AppConfiguration appConfiguration, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTelriLixService$di_release(appConfiguration, retrofit));
  }

  public static NetworkModule_ProvideTelriLixService$di_releaseFactory create(
      NetworkModule module, Provider<AppConfiguration> appConfigurationProvider,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTelriLixService$di_releaseFactory(module, appConfigurationProvider, retrofitProvider);
  }

  @Override
  public TelriLixService get() {
    // Nothing is cached; each call asks both providers and the module again.
    return provideTelriLixService$di_release(module, appConfigurationProvider.get(), retrofitProvider.get());
  }
}
