/*
 * Exposes OffersModule's OffersLogger method as a Factory: get() takes a Kirk from its provider
 * and calls the stored module through a static helper that throws on a null result.
 */
package com.renvalio.di.modules;

import kirk.logging.Kirk;

import kx.OffersLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class OffersModule_ProvidesOffersLogger$di_releaseFactory implements Factory<OffersLogger> {
  private final OffersModule module;

  private final Provider<Kirk> kirkProvider;

  public OffersModule_ProvidesOffersLogger$di_releaseFactory(OffersModule module,
      Provider<Kirk> kirkProvider) {
    this.module = module;
    this.kirkProvider = kirkProvider;
  }

  @Override
  public OffersLogger get() {
    return providesOffersLogger$di_release(module, kirkProvider.get());
  }

  /**
   * The javax.inject overload converts its argument with Providers.asDaggerProvider; the overload
   * at the end takes a dagger provider and stores it unchanged.
   */
  public static OffersModule_ProvidesOffersLogger$di_releaseFactory create(OffersModule module,
      javax.inject.Provider<Kirk> kirkProvider) {
    return new OffersModule_ProvidesOffersLogger$di_releaseFactory(module, Providers.asDaggerProvider(kirkProvider));
  }

  /**
   * Being static, this can be called with a ready Kirk and no factory instance; it still throws
   * NullPointerException if the module returns null.
   */
  public static OffersLogger providesOffersLogger$di_release(OffersModule instance, Kirk kirk) {
    return Preconditions.checkNotNullFromProvides(instance.providesOffersLogger$di_release(kirk));
  }

  public static OffersModule_ProvidesOffersLogger$di_releaseFactory create(OffersModule module,
      Provider<Kirk> kirkProvider) {
    return new OffersModule_ProvidesOffersLogger$di_releaseFactory(module, kirkProvider);
  }
}
