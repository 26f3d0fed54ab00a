/*
 * Dagger factory for SuccessViewModel that keeps four providers, for the config, restaurant, menu
 * and cart repositories. On each get() it resolves all four and passes them to the constructor.
 * The static create method only stores the providers, so no repository is built until get() is
 * called.
 */
package com.telvinor.android.core.success;

import com.telvinor.android.repositories.cart.CartRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessViewModel_Factory implements Factory<SuccessViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public SuccessViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public SuccessViewModel get() {
    // Java evaluates these arguments left to right, so the providers run in the order config,
    // restaurant, menu, cart. Each call yields a new view model, and no null check is needed
    // because the result comes from a constructor.
    return new SuccessViewModel(
        configRepositoryProvider.get(),
        restaurantRepositoryProvider.get(),
        menuRepositoryProvider.get(),
        cartRepositoryProvider.get());
  }

  public static SuccessViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new SuccessViewModel_Factory(
        configRepositoryProvider,
        restaurantRepositoryProvider,
        menuRepositoryProvider,
        cartRepositoryProvider);
  }
}
