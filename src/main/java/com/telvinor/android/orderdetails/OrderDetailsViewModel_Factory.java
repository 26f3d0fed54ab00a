/*
 * Builds an OrderDetailsViewModel from eight dependencies: repositories, tipping and subtotal use
 * cases, a coroutine context provider and a location provider. The factory holds one Provider per
 * dependency. Building it triggers no lookups, and each get() calls every provider once and passes
 * the results straight into the view model's constructor.
 */
package com.telvinor.android.orderdetails;

import com.telvinor.android.core.orderdetail.usecase.GetSubTotal;
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<GetTippingAvailability> getTippingAvailabilityProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetSubTotal> getSubTotalProvider;

  private final Provider<UserLocationProvider> locationProvider;

  /**
   * The providers are only stored here, so constructing the factory resolves no dependency and
   * cannot fail on a missing one.
   */
  public OrderDetailsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<GetTippingAvailability> getTippingAvailabilityProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetSubTotal> getSubTotalProvider, Provider<UserLocationProvider> locationProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.getTippingAvailabilityProvider = getTippingAvailabilityProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getSubTotalProvider = getSubTotalProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // Arguments are passed in the view model's constructor order: config, user, client ids, order
    // details, tipping availability, dispatchers, subtotal, location. Each get() produces a
    // distinct view model, though the dependency objects inside it are shared whenever their
    // providers return the same instance.
    return new OrderDetailsViewModel(configRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), getTippingAvailabilityProvider.get(), dispatchersProvider.get(), getSubTotalProvider.get(), locationProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static OrderDetailsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<GetTippingAvailability> getTippingAvailabilityProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetSubTotal> getSubTotalProvider, Provider<UserLocationProvider> locationProvider) {
    return new OrderDetailsViewModel_Factory(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, orderDetailsRepositoryProvider, getTippingAvailabilityProvider, dispatchersProvider, getSubTotalProvider, locationProvider);
  }
}
