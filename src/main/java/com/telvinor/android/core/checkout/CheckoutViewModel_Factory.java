/*
 * Builds CheckoutViewModel instances for Dagger from eight providers: ConfigRepository,
 * MenuRepository, CartRepository, RestaurantRepository, OrderRepository, UserAddressRepository,
 * IdealBanksRepository and PersonalInformationDataSource. The constructor and create only store
 * the providers, so nothing is resolved until get() is called. Each get() then pulls one value
 * from every provider in a fixed order and passes them straight to the view model constructor.
 */
package com.telvinor.android.core.checkout;

import com.telvinor.android.repositories.addresses.UserAddressRepository;
import com.telvinor.android.repositories.cart.CartRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.idealbanks.IdealBanksRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.order.OrderRepository;
import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationDataSource;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserAddressRepository> userAddressRepositoryProvider;

  private final Provider<IdealBanksRepository> idealBanksRepositoryProvider;

  private final Provider<PersonalInformationDataSource> personalInformationDataSourceProvider;

  /**
   * Keeps the providers unresolved, so building the factory does no repository work; a null
   * provider is not rejected here and only fails later, when get() dereferences it.
   */
  public CheckoutViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<IdealBanksRepository> idealBanksRepositoryProvider,
      Provider<PersonalInformationDataSource> personalInformationDataSourceProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userAddressRepositoryProvider = userAddressRepositoryProvider;
    this.idealBanksRepositoryProvider = idealBanksRepositoryProvider;
    this.personalInformationDataSourceProvider = personalInformationDataSourceProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Each call constructs a new view model and queries all eight providers again, so two view
    // models share a repository only if that provider's binding returns the same instance. The
    // arguments follow the CheckoutViewModel constructor's parameter order. A new dependency
    // therefore needs a field, a constructor parameter and a create parameter here, each in the
    // matching position.
    return new CheckoutViewModel(configRepositoryProvider.get(), menuRepositoryProvider.get(), cartRepositoryProvider.get(), restaurantRepositoryProvider.get(), orderRepositoryProvider.get(), userAddressRepositoryProvider.get(), idealBanksRepositoryProvider.get(), personalInformationDataSourceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor: it stores the same eight providers and
   * performs no checks on them.
   */
  public static CheckoutViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<IdealBanksRepository> idealBanksRepositoryProvider,
      Provider<PersonalInformationDataSource> personalInformationDataSourceProvider) {
    return new CheckoutViewModel_Factory(configRepositoryProvider, menuRepositoryProvider, cartRepositoryProvider, restaurantRepositoryProvider, orderRepositoryProvider, userAddressRepositoryProvider, idealBanksRepositoryProvider, personalInformationDataSourceProvider);
  }
}
