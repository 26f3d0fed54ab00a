package com.renvalio.di.modules;

import serialization.KotlinJsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a KotlinJsonSerializer from the module, which needs no other dependencies.
 */
public final class NetworkModule_ProvidesKotlinJsonSerializer$di_releaseFactory implements Factory<KotlinJsonSerializer> {
  private final NetworkModule module;

  public NetworkModule_ProvidesKotlinJsonSerializer$di_releaseFactory(NetworkModule module) {

    this.module = module;
  }

  public static NetworkModule_ProvidesKotlinJsonSerializer$di_releaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesKotlinJsonSerializer$di_releaseFactory(module);
  }

  public static KotlinJsonSerializer providesKotlinJsonSerializer$di_release(NetworkModule instance) {

    // Each call asks the module for the serializer and passes the result through Preconditions.checkNotNullFromProvides, so any
    // reuse of one instance is decided outside this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesKotlinJsonSerializer$di_release());

  }

  @Override
  public KotlinJsonSerializer get() {

    return providesKotlinJsonSerializer$di_release(this.module);

  }
}
