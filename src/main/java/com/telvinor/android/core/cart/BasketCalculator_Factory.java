/*
 * Constructs BasketCalculator objects, which need no dependencies, through the Dagger Factory
 * interface. create hands out a single lazily built factory, while each get returns a new
 * calculator.
 */
package com.telvinor.android.core.cart;

import dagger.internal.Factory;

public final class BasketCalculator_Factory implements Factory<BasketCalculator> {
  @Override
  public BasketCalculator get() {
    return newInstance();
  }

  public static BasketCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketCalculator newInstance() {
    return new BasketCalculator();
  }

  private static final class InstanceHolder {
    private static final BasketCalculator_Factory INSTANCE = new BasketCalculator_Factory();
  }
}
