package com.renvalio.di.modules;

import okhttp3.logging.HttpLoggingInterceptor;

import zz0.c_2;
import zz0.f_2;

/**
 * Builds an HttpLoggingInterceptor from the module, which needs no other dependencies.
 */
public final class NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory implements
    c_2<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory(NetworkModule module) {

    this.module = module;
  }

  public static NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory create(
      NetworkModule module) {

    return new NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory(module);
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor$di_release(
      NetworkModule instance) {

    // Every instance comes from the module call and passes through f_2.e before it is returned.
    return f_2.e(instance.providesHttpLoggingInterceptor$di_release());

  }

  @Override
  public HttpLoggingInterceptor get() {

    return providesHttpLoggingInterceptor$di_release(this.module);

  }
}
