/*
 * Yields the RestaurantListLocalDataSource that RestaurantModule builds through its memory data
 * source method, with no dependencies besides the module itself. Both get() and the static proxy
 * forward to that method and refuse a null result.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantModule_ProvideRestaurantListMemoryDataSourceFactory
    implements Factory<RestaurantListLocalDataSource> {
  private final RestaurantModule module;

  public RestaurantModule_ProvideRestaurantListMemoryDataSourceFactory(RestaurantModule module) {
    this.module = module;
  }

  /**
   * Every call goes back to the module, so any sharing of the returned source is decided there. A
   * null return triggers a NullPointerException.
   */
  @Override
  public RestaurantListLocalDataSource get() {
    return Preconditions.checkNotNull(
        module.provideRestaurantListMemoryDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestaurantModule_ProvideRestaurantListMemoryDataSourceFactory create(
      RestaurantModule module) {
    return new RestaurantModule_ProvideRestaurantListMemoryDataSourceFactory(module);
  }

  public static RestaurantListLocalDataSource proxyProvideRestaurantListMemoryDataSource(
      RestaurantModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRestaurantListMemoryDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
