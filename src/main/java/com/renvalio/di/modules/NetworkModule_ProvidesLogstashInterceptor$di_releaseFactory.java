/*
 * Supplies a LogstashInterceptor through Dagger's Factory contract by passing NetworkModule a
 * Kirk, a ConnectivityManager and a NetworkErrorResponseMapper. The constructor stores the
 * providers without reading them, so the three dependencies are resolved only when get() runs,
 * once per call and in that order. get() forwards them to the static
 * providesLogstashInterceptor$di_release, which performs the module call and the null check. The
 * two create overloads differ only in whether javax.inject.Provider arguments are wrapped first.
 */
package com.renvalio.di.modules;

import android.net.ConnectivityManager;

import kirk.logging.Kirk;

import errors.NetworkErrorResponseMapper;


import network.LogstashInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory implements Factory<LogstashInterceptor> {
  /**
   * The receiver of every module call; it is final and never replaced after construction.
   */
  private final NetworkModule module;

  private final Provider<Kirk> kirkProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<NetworkErrorResponseMapper> networkErrorResponseMapperProvider;

  public NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory(NetworkModule module,
      Provider<Kirk> kirkProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<NetworkErrorResponseMapper> networkErrorResponseMapperProvider) {

    this.module = module;

    this.kirkProvider = kirkProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.networkErrorResponseMapperProvider = networkErrorResponseMapperProvider;
  }

  public static NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory create(
      NetworkModule module, javax.inject.Provider<Kirk> kirkProvider,
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider,
      javax.inject.Provider<NetworkErrorResponseMapper> networkErrorResponseMapperProvider) {
    // The three javax.inject.Provider providers are wrapped with Providers.asDaggerProvider in constructor order, because the constructor
    // stores only Provider.
    return new NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory(module,
        Providers.asDaggerProvider(kirkProvider),
        Providers.asDaggerProvider(connectivityManagerProvider),
        Providers.asDaggerProvider(
            networkErrorResponseMapperProvider));
  }

  public static LogstashInterceptor providesLogstashInterceptor$di_release(NetworkModule instance,
      Kirk kirk, ConnectivityManager connectivityManager,
      NetworkErrorResponseMapper networkErrorResponseMapper) {

    // The three dependencies go to the module in its declared order, and the interceptor it
    // returns passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.providesLogstashInterceptor$di_release(kirk, connectivityManager,
            networkErrorResponseMapper));

  }

  /**
   * Overload for Dagger Provider values, stored unwrapped in the same kirk, connectivity, mapper
   * order as the constructor.
   */
  public static NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory create(
      NetworkModule module, Provider<Kirk> kirkProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<NetworkErrorResponseMapper> networkErrorResponseMapperProvider) {

    return new NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory(module, kirkProvider,
        connectivityManagerProvider, networkErrorResponseMapperProvider);
  }

  @Override
  public LogstashInterceptor get() {

    // No result is cached: two get() calls read all three providers twice and call the module
    // twice. Whether the results are the same object depends on the providers and the module, not
    // on this factory. If the kirk provider throws, the other two are never read.
    return providesLogstashInterceptor$di_release(this.module, this.kirkProvider.get(),
        this.connectivityManagerProvider.get(), this.networkErrorResponseMapperProvider.get());

  }
}
