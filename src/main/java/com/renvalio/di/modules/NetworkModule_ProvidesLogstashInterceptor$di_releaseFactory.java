package com.renvalio.di.modules;

import android.net.ConnectivityManager;

import com.renvalio.kirk.Kirk;

import errors.NetworkErrorResponseMapper;

import h31.a_2;

import network.LogstashInterceptor;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Builds a LogstashInterceptor from Kirk, the ConnectivityManager and a
 * NetworkErrorResponseMapper, all read through providers.
 */
public final class NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory implements c_2<LogstashInterceptor> {
  private final NetworkModule module;

  private final g_2<Kirk> kirkProvider;

  private final g_2<ConnectivityManager> connectivityManagerProvider;

  private final g_2<NetworkErrorResponseMapper> networkErrorResponseMapperProvider;

  public NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory(NetworkModule module,
      g_2<Kirk> kirkProvider,
      g_2<ConnectivityManager> connectivityManagerProvider,
      g_2<NetworkErrorResponseMapper> networkErrorResponseMapperProvider) {

    this.module = module;

    this.kirkProvider = kirkProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.networkErrorResponseMapperProvider = networkErrorResponseMapperProvider;
  }

  public static NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory create(
      NetworkModule module, a_2<Kirk> kirkProvider,
      a_2<ConnectivityManager> connectivityManagerProvider,
      a_2<NetworkErrorResponseMapper> networkErrorResponseMapperProvider) {
    // The three a_2 providers are wrapped with h_2.a in constructor order, because the constructor
    // stores only g_2.
    return new NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory(module,
        h_2.a(kirkProvider),
        h_2.a(connectivityManagerProvider),
        h_2.a(
            networkErrorResponseMapperProvider));
  }

  public static LogstashInterceptor providesLogstashInterceptor$di_release(NetworkModule instance,
      Kirk kirk, ConnectivityManager connectivityManager,
      NetworkErrorResponseMapper networkErrorResponseMapper) {

    // The three dependencies go to the module in its declared order, and the interceptor it
    // returns passes through f_2.e.
    return f_2.e(
        instance.providesLogstashInterceptor$di_release(kirk, connectivityManager,
            networkErrorResponseMapper));

  }

  public static NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory create(
      NetworkModule module, g_2<Kirk> kirkProvider,
      g_2<ConnectivityManager> connectivityManagerProvider,
      g_2<NetworkErrorResponseMapper> networkErrorResponseMapperProvider) {

    return new NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory(module, kirkProvider,
        connectivityManagerProvider, networkErrorResponseMapperProvider);
  }

  @Override
  public LogstashInterceptor get() {

    // The providers are read only when an interceptor is asked for, not when the factory is built.
    return providesLogstashInterceptor$di_release(this.module, this.kirkProvider.get(),
        this.connectivityManagerProvider.get(), this.networkErrorResponseMapperProvider.get());

  }
}
