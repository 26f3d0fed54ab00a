/*
 * Builds MenuViewModel instances for Dagger from four providers: ConfigRepository, MenuRepository,
 * CartRepository and RestaurantListRepository. The constructor and create only store them. get()
 * resolves each provider once per call and hands the results to the MenuViewModel constructor in
 * declaration order.
 */
package com.telvinor.android.core.menu;

import com.telvinor.android.repositories.cart.CartRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<RestaurantListRepository> restaurantListRepositoryProvider;

  /**
   * No provider is touched here, so creating the factory is cheap, and any failure while building
   * a repository surfaces only when get() runs.
   */
  public MenuViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.restaurantListRepositoryProvider = restaurantListRepositoryProvider;
  }

  @Override
  public MenuViewModel get() {
    // Every call returns a distinct view model; restaurant data arrives through
    // RestaurantListRepository here, not through the RestaurantRepository that the checkout and
    // restaurant factories pass on.
    return new MenuViewModel(configRepositoryProvider.get(), menuRepositoryProvider.get(), cartRepositoryProvider.get(), restaurantListRepositoryProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider) {
    return new MenuViewModel_Factory(configRepositoryProvider, menuRepositoryProvider, cartRepositoryProvider, restaurantListRepositoryProvider);
  }
}
