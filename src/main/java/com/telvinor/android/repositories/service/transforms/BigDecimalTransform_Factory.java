/*
 * Supplies BigDecimalTransform instances to Dagger. create() returns one lazily built shared
 * factory, and get() and newInstance() each build a fresh transform that has no dependencies.
 */
package com.telvinor.android.repositories.service.transforms;

import dagger.internal.Factory;

public final class BigDecimalTransform_Factory implements Factory<BigDecimalTransform> {
  @Override
  public BigDecimalTransform get() {
    return newInstance();
  }

  public static BigDecimalTransform_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BigDecimalTransform newInstance() {
    return new BigDecimalTransform();
  }

  private static final class InstanceHolder {
    private static final BigDecimalTransform_Factory INSTANCE = new BigDecimalTransform_Factory();
  }
}
