/*
 * Supplies Gson through Dagger's Factory contract by delegating to NetworkModule, with no
 * dependencies of its own, so get() and the static providesGson$di_release reach the module by the
 * same call.
 */
package com.renvalio.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesGson$di_releaseFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvidesGson$di_releaseFactory(NetworkModule module) {

    this.module = module;
  }

  public static NetworkModule_ProvidesGson$di_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesGson$di_releaseFactory(module);
  }

  public static Gson providesGson$di_release(NetworkModule instance) {

    // The result of the module call is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesGson$di_release());

  }

  /**
   * There is no caching here: each get() invokes the module again.
   */
  @Override
  public Gson get() {

    return providesGson$di_release(this.module);

  }
}
