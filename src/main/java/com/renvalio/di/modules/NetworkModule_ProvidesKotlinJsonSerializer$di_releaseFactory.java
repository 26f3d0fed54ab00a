package com.renvalio.di.modules;

import serialization.KotlinJsonSerializer;

import zz0.c_2;
import zz0.f_2;

/**
 * Builds a KotlinJsonSerializer from the module, which needs no other dependencies.
 */
public final class NetworkModule_ProvidesKotlinJsonSerializer$di_releaseFactory implements c_2<KotlinJsonSerializer> {
  private final NetworkModule module;

  public NetworkModule_ProvidesKotlinJsonSerializer$di_releaseFactory(NetworkModule module) {

    this.module = module;
  }

  public static NetworkModule_ProvidesKotlinJsonSerializer$di_releaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesKotlinJsonSerializer$di_releaseFactory(module);
  }

  public static KotlinJsonSerializer providesKotlinJsonSerializer$di_release(NetworkModule instance) {

    // Each call asks the module for the serializer and passes the result through f_2.e, so any
    // reuse of one instance is decided outside this factory.
    return f_2.e(instance.providesKotlinJsonSerializer$di_release());

  }

  @Override
  public KotlinJsonSerializer get() {

    return providesKotlinJsonSerializer$di_release(this.module);

  }
}
