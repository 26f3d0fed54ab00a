/*
 * Supplies BasketUiMapper objects through Dagger's Factory interface: get builds a new mapper with
 * the no-argument constructor on every call, while create always returns one shared factory.
 */
package com.telvinor.android.activity.basket;

import dagger.internal.Factory;

public final class BasketUiMapper_Factory implements Factory<BasketUiMapper> {
  @Override
  public BasketUiMapper get() {
    return newInstance();
  }

  public static BasketUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketUiMapper newInstance() {
    return new BasketUiMapper();
  }

  /**
   * The holder class defers building that single factory until create first runs, using JVM class
   * initialization for lazy, thread-safe setup.
   */
  private static final class InstanceHolder {
    private static final BasketUiMapper_Factory INSTANCE = new BasketUiMapper_Factory();
  }
}
