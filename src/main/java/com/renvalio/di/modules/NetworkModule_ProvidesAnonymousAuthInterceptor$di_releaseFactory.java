/*
 * Supplies an AnonymousAuthInterceptor by handing a ClientTokenProvider to
 * NetworkModule.providesAnonymousAuthInterceptor$di_release. The ClientTokenProvider comes from a
 * provider field that is resolved on each get(). The static helper then calls the module and
 * rejects a null result.
 */
package com.renvalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import network.AnonymousAuthInterceptor;
import network.ClientTokenProvider;

public final class NetworkModule_ProvidesAnonymousAuthInterceptor$di_releaseFactory implements Factory<AnonymousAuthInterceptor> {
  private final NetworkModule module;

  /**
   * Despite its name, this field holds a provider of ClientTokenProvider. Calling get() on it
   * yields the ClientTokenProvider itself, which the module receives.
   */
  private final Provider<ClientTokenProvider> clientTokenProvider;

  public NetworkModule_ProvidesAnonymousAuthInterceptor$di_releaseFactory(NetworkModule module,
      Provider<ClientTokenProvider> clientTokenProvider) {
    this.module = module;
    this.clientTokenProvider = clientTokenProvider;
  }

  @Override
  public AnonymousAuthInterceptor get() {
    return providesAnonymousAuthInterceptor$di_release(module, clientTokenProvider.get());
  }

  public static NetworkModule_ProvidesAnonymousAuthInterceptor$di_releaseFactory create(
      NetworkModule module, javax.inject.Provider<ClientTokenProvider> clientTokenProviderProvider) {
    // This overload names its parameter clientTokenProviderProvider. It adapts that parameter
    // before storing it in the clientTokenProvider field.
    return new NetworkModule_ProvidesAnonymousAuthInterceptor$di_releaseFactory(module, Providers.asDaggerProvider(clientTokenProviderProvider));
  }

  public static AnonymousAuthInterceptor providesAnonymousAuthInterceptor$di_release(
      NetworkModule instance, ClientTokenProvider clientTokenProvider) {
    // A null interceptor from the module throws NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesAnonymousAuthInterceptor$di_release(clientTokenProvider));
  }

  public static NetworkModule_ProvidesAnonymousAuthInterceptor$di_releaseFactory create(
      NetworkModule module, Provider<ClientTokenProvider> clientTokenProvider) {
    return new NetworkModule_ProvidesAnonymousAuthInterceptor$di_releaseFactory(module, clientTokenProvider);
  }
}
