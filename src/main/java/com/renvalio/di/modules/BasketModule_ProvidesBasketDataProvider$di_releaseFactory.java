/*
 * Supplies BasketDataProvider to Dagger by calling providesBasketDataProvider$di_release on the
 * BasketModule instance given to create or the constructor. get() needs no other dependency and
 * delegates to the static method of the same name, which throws NullPointerException if the module
 * returns null.
 */
package com.renvalio.di.modules;

import basket.BasketDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasketModule_ProvidesBasketDataProvider$di_releaseFactory implements Factory<BasketDataProvider> {
  private final BasketModule module;

  public BasketModule_ProvidesBasketDataProvider$di_releaseFactory(BasketModule module) {
    this.module = module;
  }

  @Override
  public BasketDataProvider get() {
    return providesBasketDataProvider$di_release(module);
  }

  public static BasketModule_ProvidesBasketDataProvider$di_releaseFactory create(BasketModule module) {
    return new BasketModule_ProvidesBasketDataProvider$di_releaseFactory(module);
  }

  public static BasketDataProvider providesBasketDataProvider$di_release(BasketModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBasketDataProvider$di_release());
  }
}
