/*
 * Supplies the dismissed-promotion mapper to Dagger. create() always hands back the same
 * holder-owned factory, but every get() builds a new mapper through newInstance().
 */
package com.telvinor.android.data.promotions.mapper;

import dagger.internal.Factory;

public final class DismissedPromotionDataMapper_Factory implements Factory<DismissedPromotionDataMapper> {
  @Override
  public DismissedPromotionDataMapper get() {
    return newInstance();
  }

  public static DismissedPromotionDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DismissedPromotionDataMapper newInstance() {
    return new DismissedPromotionDataMapper();
  }

  private static final class InstanceHolder {
    private static final DismissedPromotionDataMapper_Factory INSTANCE = new DismissedPromotionDataMapper_Factory();
  }
}
