package com.renvalio.di.modules;

import com.google.gson.Gson;

import zz0.c_2;
import zz0.f_2;

/**
 * Builds a Gson from the module, which needs no other dependencies.
 */
public final class NetworkModule_ProvidesGson$di_releaseFactory implements c_2<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvidesGson$di_releaseFactory(NetworkModule module) {

    this.module = module;
  }

  public static NetworkModule_ProvidesGson$di_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesGson$di_releaseFactory(module);
  }

  public static Gson providesGson$di_release(NetworkModule instance) {

    // The result of the module call is passed through f_2.e before it is returned.
    return f_2.e(instance.providesGson$di_release());

  }

  @Override
  public Gson get() {

    return providesGson$di_release(this.module);

  }
}
