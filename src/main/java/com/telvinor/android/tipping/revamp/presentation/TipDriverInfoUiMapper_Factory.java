/*
 * Supplies TipDriverInfoUiMapper objects through a no-argument factory. create() hands out one
 * shared factory, while get() and newInstance() construct a new mapper on each call.
 */
package com.telvinor.android.tipping.revamp.presentation;

import dagger.internal.Factory;

public final class TipDriverInfoUiMapper_Factory implements Factory<TipDriverInfoUiMapper> {
  @Override
  public TipDriverInfoUiMapper get() {
    return newInstance();
  }

  public static TipDriverInfoUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TipDriverInfoUiMapper newInstance() {
    return new TipDriverInfoUiMapper();
  }

  /**
   * Holder class keeps the single factory; the JVM initializes it on first access from create(),
   * so INSTANCE is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final TipDriverInfoUiMapper_Factory INSTANCE = new TipDriverInfoUiMapper_Factory();
  }
}
