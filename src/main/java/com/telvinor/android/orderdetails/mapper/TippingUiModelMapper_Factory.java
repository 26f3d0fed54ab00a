/*
 * Supplies TippingUiModelMapper, which takes no dependencies. create always returns one shared
 * factory, and each get builds a new mapper.
 */
package com.telvinor.android.orderdetails.mapper;

import dagger.internal.Factory;

public final class TippingUiModelMapper_Factory implements Factory<TippingUiModelMapper> {
  @Override
  public TippingUiModelMapper get() {
    return newInstance();
  }

  public static TippingUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TippingUiModelMapper newInstance() {
    return new TippingUiModelMapper();
  }

  /**
   * This holder class is first initialized on the first create call, so the shared factory is
   * built then and only once.
   */
  private static final class InstanceHolder {
    private static final TippingUiModelMapper_Factory INSTANCE = new TippingUiModelMapper_Factory();
  }
}
