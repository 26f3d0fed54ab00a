/*
 * Produces GetDineInRestaurants use cases by combining a restaurant list repository and a config
 * repository. Both come from providers that are stored at construction and resolved again on each
 * get call, so any reuse of the repositories is decided by the providers.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDineInRestaurants_Factory implements Factory<GetDineInRestaurants> {
  private final Provider<RestaurantListRepository> restaurantListRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetDineInRestaurants_Factory(
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.restaurantListRepositoryProvider = restaurantListRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetDineInRestaurants get() {
    // The restaurant list repository is the first argument and the config repository the second,
    // matching the stored field order.
    return new GetDineInRestaurants(restaurantListRepositoryProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Wraps the two providers in a new factory; there is no shared instance because each factory
   * depends on its own providers.
   */
  public static GetDineInRestaurants_Factory create(
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new GetDineInRestaurants_Factory(restaurantListRepositoryProvider, configRepositoryProvider);
  }
}
