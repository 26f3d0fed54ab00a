/*
 * Supplies AnalyticsTrackingCoordinatesMapper objects to Dagger; the mapper needs no dependencies,
 * so get() simply builds a new one on every call.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

public final class AnalyticsTrackingCoordinatesMapper_Factory implements Factory<AnalyticsTrackingCoordinatesMapper> {
  @Override
  public AnalyticsTrackingCoordinatesMapper get() {
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder rather than allocating one per caller.
   */
  public static AnalyticsTrackingCoordinatesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsTrackingCoordinatesMapper newInstance() {
    return new AnalyticsTrackingCoordinatesMapper();
  }

  private static final class InstanceHolder {
    private static final AnalyticsTrackingCoordinatesMapper_Factory INSTANCE = new AnalyticsTrackingCoordinatesMapper_Factory();
  }
}
