package com.telvinor.android.repositories.tracking.restaurant;

import dagger.internal.Factory;

public final class TrackingRestaurantMemoryDataSource_Factory implements Factory<TrackingRestaurantMemoryDataSource> {
  @Override
  public TrackingRestaurantMemoryDataSource get() {
    return newInstance();
  }

  public static TrackingRestaurantMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingRestaurantMemoryDataSource newInstance() {
    return new TrackingRestaurantMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final TrackingRestaurantMemoryDataSource_Factory INSTANCE = new TrackingRestaurantMemoryDataSource_Factory();
  }
}
