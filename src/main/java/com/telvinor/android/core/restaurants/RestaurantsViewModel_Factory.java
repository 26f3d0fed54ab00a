/*
 * Dagger factory that builds RestaurantsViewModel by calling its constructor directly rather than
 * through the module. On each get() it resolves the config repository, restaurant list repository
 * and coroutine context provider in that order. Unlike the module factory, it returns the concrete
 * type and applies no null check, since a constructor call cannot yield null.
 */
package com.telvinor.android.core.restaurants;

import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantsViewModel_Factory implements Factory<RestaurantsViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestaurantListRepository> restaurantListRepositoryProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public RestaurantsViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantListRepositoryProvider = restaurantListRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RestaurantsViewModel get() {
    return new RestaurantsViewModel(
        configRepositoryProvider.get(), restaurantListRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the three providers; nothing is resolved until get() runs.
   */
  public static RestaurantsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new RestaurantsViewModel_Factory(
        configRepositoryProvider, restaurantListRepositoryProvider, contextProvider);
  }
}
