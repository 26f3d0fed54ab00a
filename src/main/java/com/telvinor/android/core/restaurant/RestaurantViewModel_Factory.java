/*
 * Builds RestaurantViewModel instances for Dagger from providers of ConfigRepository,
 * RestaurantRepository and MenuRepository. The constructor and create just store the providers.
 * get() resolves all three on each call and passes them to the view model constructor.
 */
package com.telvinor.android.core.restaurant;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantViewModel_Factory implements Factory<RestaurantViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public RestaurantViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public RestaurantViewModel get() {
    // Each call yields a new view model. The argument order (config, restaurant, menu) follows the
    // RestaurantViewModel constructor, so a new dependency must be added in the matching position
    // in the fields, the constructor and create.
    return new RestaurantViewModel(configRepositoryProvider.get(), restaurantRepositoryProvider.get(), menuRepositoryProvider.get());
  }

  public static RestaurantViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new RestaurantViewModel_Factory(configRepositoryProvider, restaurantRepositoryProvider, menuRepositoryProvider);
  }
}
