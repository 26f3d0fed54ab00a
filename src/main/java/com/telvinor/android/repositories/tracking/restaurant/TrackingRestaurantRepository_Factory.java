package com.telvinor.android.repositories.tracking.restaurant;

import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantMemoryDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackingRestaurantRepository_Factory implements Factory<TrackingRestaurantRepository> {
  private final Provider<TrackingRestaurantMemoryDataSource> dataSourceProvider;

  public TrackingRestaurantRepository_Factory(Provider<TrackingRestaurantMemoryDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TrackingRestaurantRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static TrackingRestaurantRepository_Factory create(Provider<TrackingRestaurantMemoryDataSource> dataSourceProvider) {
    return new TrackingRestaurantRepository_Factory(dataSourceProvider);
  }

  public static TrackingRestaurantRepository newInstance(TrackingRestaurantMemoryDataSource dataSource) {
    return new TrackingRestaurantRepository(dataSource);
  }
}
