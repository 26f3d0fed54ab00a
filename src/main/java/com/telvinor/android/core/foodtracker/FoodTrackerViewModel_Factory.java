/*
 * Builds FoodTrackerViewModel instances for Dagger from a ConfigRepository provider and an
 * OrderDetailsRepository provider. create and the constructor store both providers, and get()
 * resolves them and passes them to the view model constructor.
 */
package com.telvinor.android.core.foodtracker;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodTrackerViewModel_Factory implements Factory<FoodTrackerViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  public FoodTrackerViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
  }

  @Override
  public FoodTrackerViewModel get() {
    // Runs on each request, so every call yields a new view model, while whether repositories are
    // shared follows the providers' own bindings.
    return new FoodTrackerViewModel(configRepositoryProvider.get(), orderDetailsRepositoryProvider.get());
  }

  public static FoodTrackerViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider) {
    return new FoodTrackerViewModel_Factory(configRepositoryProvider, orderDetailsRepositoryProvider);
  }
}
