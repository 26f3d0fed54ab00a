/*
 * Supplies OrderDetailsUiMapper objects through one shared, stateless factory. create always
 * returns the single holder instance, while get and newInstance build a new mapper on every call.
 */
package com.telvinor.android.checkout.overview.uimapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsUiMapper_Factory implements Factory<OrderDetailsUiMapper> {
  @Override
  public OrderDetailsUiMapper get() {
    return newInstance();
  }

  public static OrderDetailsUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailsUiMapper newInstance() {
    return new OrderDetailsUiMapper();
  }

  // The JVM initializes this nested class on first access, so the shared factory is built at the
  // first create call.
  private static final class InstanceHolder {
    private static final OrderDetailsUiMapper_Factory INSTANCE = new OrderDetailsUiMapper_Factory();
  }
}
