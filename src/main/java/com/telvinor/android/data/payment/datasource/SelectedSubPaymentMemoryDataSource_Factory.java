/*
 * Supplies a new SelectedSubPaymentMemoryDataSource, which needs no dependencies, on each get()
 * call, while the factory itself is one shared object.
 */
package com.telvinor.android.data.payment.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedSubPaymentMemoryDataSource_Factory implements Factory<SelectedSubPaymentMemoryDataSource> {
  @Override
  public SelectedSubPaymentMemoryDataSource get() {
    return newInstance();
  }

  public static SelectedSubPaymentMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedSubPaymentMemoryDataSource newInstance() {
    return new SelectedSubPaymentMemoryDataSource();
  }

  // The JVM initializes this holder only when create() first reads INSTANCE, so the factory is
  // built lazily and once, with no explicit locking.
  private static final class InstanceHolder {
    private static final SelectedSubPaymentMemoryDataSource_Factory INSTANCE = new SelectedSubPaymentMemoryDataSource_Factory();
  }
}
