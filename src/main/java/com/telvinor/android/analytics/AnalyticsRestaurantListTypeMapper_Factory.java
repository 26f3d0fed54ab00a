/*
 * Supplies restaurant list type mappers to Dagger. The factory holds no state, so create hands out
 * the single static instance, while get builds a new mapper on each call.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

public final class AnalyticsRestaurantListTypeMapper_Factory implements Factory<AnalyticsRestaurantListTypeMapper> {
  private static final AnalyticsRestaurantListTypeMapper_Factory INSTANCE = new AnalyticsRestaurantListTypeMapper_Factory();

  @Override
  public AnalyticsRestaurantListTypeMapper get() {
    return new AnalyticsRestaurantListTypeMapper();
  }

  public static AnalyticsRestaurantListTypeMapper_Factory create() {
    return INSTANCE;
  }
}
