/*
 * Supplies AnalyticsDeliveryTypeMapper objects to Dagger; each get() call builds a new mapper
 * through newInstance().
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

public final class AnalyticsDeliveryTypeMapper_Factory implements Factory<AnalyticsDeliveryTypeMapper> {
  @Override
  public AnalyticsDeliveryTypeMapper get() {
    return newInstance();
  }

  public static AnalyticsDeliveryTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsDeliveryTypeMapper newInstance() {
    return new AnalyticsDeliveryTypeMapper();
  }

  /**
   * The JVM loads this holder on the first create() call, giving one lazily built factory without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final AnalyticsDeliveryTypeMapper_Factory INSTANCE = new AnalyticsDeliveryTypeMapper_Factory();
  }
}
