/*
 * Supplies OrderDetailsProductMapper objects for dependency injection: get() builds a fresh mapper
 * through newInstance() on each call, while create() hands out one shared factory kept in a lazily
 * loaded holder class.
 */
package com.telvinor.android.orderdetails;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsProductMapper_Factory implements Factory<OrderDetailsProductMapper> {
  @Override
  public OrderDetailsProductMapper get() {
    return newInstance();
  }

  public static OrderDetailsProductMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailsProductMapper newInstance() {
    return new OrderDetailsProductMapper();
  }

  private static final class InstanceHolder {
    private static final OrderDetailsProductMapper_Factory INSTANCE = new OrderDetailsProductMapper_Factory();
  }
}
