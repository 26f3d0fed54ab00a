/*
 * Supplies the in-memory dismissed-promotions data source to Dagger. create() returns one shared
 * factory, while each get() or newInstance() call builds a new data source with the no-argument
 * constructor.
 */
package com.telvinor.android.data.promotions.datasource;

import dagger.internal.Factory;

public final class DismissedPromotionsKeyValueMemoryDataSource_Factory implements Factory<DismissedPromotionsKeyValueMemoryDataSource> {
  @Override
  public DismissedPromotionsKeyValueMemoryDataSource get() {
    return newInstance();
  }

  public static DismissedPromotionsKeyValueMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DismissedPromotionsKeyValueMemoryDataSource newInstance() {
    return new DismissedPromotionsKeyValueMemoryDataSource();
  }

  /**
   * The JVM initializes this holder class the first time INSTANCE is read, so the shared factory
   * is built lazily and only once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DismissedPromotionsKeyValueMemoryDataSource_Factory INSTANCE = new DismissedPromotionsKeyValueMemoryDataSource_Factory();
  }
}
