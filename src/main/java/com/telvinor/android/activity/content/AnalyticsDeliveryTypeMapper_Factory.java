/*
 * Builds AnalyticsDeliveryTypeMapper objects for Dagger. The mapper needs no inputs, so create
 * always returns one shared factory, while get makes a new mapper on every call.
 */
package com.telvinor.android.activity.content;

import dagger.internal.Factory;

public final class AnalyticsDeliveryTypeMapper_Factory implements Factory<AnalyticsDeliveryTypeMapper> {
  private static final AnalyticsDeliveryTypeMapper_Factory INSTANCE = new AnalyticsDeliveryTypeMapper_Factory();

  @Override
  public AnalyticsDeliveryTypeMapper get() {
    return new AnalyticsDeliveryTypeMapper();
  }

  public static AnalyticsDeliveryTypeMapper_Factory create() {
    return INSTANCE;
  }
}
