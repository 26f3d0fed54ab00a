/*
 * Supplies DismissedPromotionLocalMapper, which has no dependencies. create() always returns the
 * same lazily held factory object, while get() and newInstance() build a new mapper on every call.
 */
package com.telvinor.android.local.promotions.mapper;

import dagger.internal.Factory;

public final class DismissedPromotionLocalMapper_Factory implements Factory<DismissedPromotionLocalMapper> {
  @Override
  public DismissedPromotionLocalMapper get() {
    return newInstance();
  }

  public static DismissedPromotionLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DismissedPromotionLocalMapper newInstance() {
    return new DismissedPromotionLocalMapper();
  }

  private static final class InstanceHolder {
    private static final DismissedPromotionLocalMapper_Factory INSTANCE = new DismissedPromotionLocalMapper_Factory();
  }
}
