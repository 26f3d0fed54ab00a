/*
 * Builds RestaurantListViewModel for Dagger from four providers. The constructor or create stores
 * the providers, and get then pulls one value from each at call time and passes them to the view
 * model constructor.
 */
package com.telvinor.android.core.filter;

import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.config.CountriesRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantListViewModel_Factory implements Factory<RestaurantListViewModel> {
  /**
   * The providers are held unresolved, and nothing is fetched from them until get runs.
   */
  private final Provider<CountriesRepository> countriesRepositoryProvider;

  private final Provider<RestaurantListRepository> restaurantsRepositoryProvider;

  private final Provider<LocationHistoryRepository> historyRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public RestaurantListViewModel_Factory(
      Provider<CountriesRepository> countriesRepositoryProvider,
      Provider<RestaurantListRepository> restaurantsRepositoryProvider,
      Provider<LocationHistoryRepository> historyRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.countriesRepositoryProvider = countriesRepositoryProvider;
    this.restaurantsRepositoryProvider = restaurantsRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RestaurantListViewModel get() {
    // Each call asks every provider again and returns a new view model. Whether repositories are
    // shared between view models depends on the providers' own scoping. The argument order must
    // match the constructor: countries, restaurants, history, then dispatchers.
    return new RestaurantListViewModel(countriesRepositoryProvider.get(), restaurantsRepositoryProvider.get(), historyRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static RestaurantListViewModel_Factory create(
      Provider<CountriesRepository> countriesRepositoryProvider,
      Provider<RestaurantListRepository> restaurantsRepositoryProvider,
      Provider<LocationHistoryRepository> historyRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    // Static entry point equivalent to the constructor, taking the same four providers in the same
    // order.
    return new RestaurantListViewModel_Factory(countriesRepositoryProvider, restaurantsRepositoryProvider, historyRepositoryProvider, dispatchersProvider);
  }
}
