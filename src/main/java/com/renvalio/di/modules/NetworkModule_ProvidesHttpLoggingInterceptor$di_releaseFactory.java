/*
 * Supplies an HttpLoggingInterceptor through Dagger's Factory contract by asking NetworkModule for
 * one. It takes no dependencies, so the factory holds only the module, and get() forwards that
 * module to the static method.
 */
package com.renvalio.di.modules;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory implements
    Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory(NetworkModule module) {

    this.module = module;
  }

  /**
   * The module is stored without a check, so a null module surfaces only as a NullPointerException
   * when get() calls the module method.
   */
  public static NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory create(
      NetworkModule module) {

    return new NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory(module);
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor$di_release(
      NetworkModule instance) {

    // Every instance comes from the module call and passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesHttpLoggingInterceptor$di_release());

  }

  @Override
  public HttpLoggingInterceptor get() {

    return providesHttpLoggingInterceptor$di_release(this.module);

  }
}
