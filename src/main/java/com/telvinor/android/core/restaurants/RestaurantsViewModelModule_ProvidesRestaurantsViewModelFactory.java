package com.telvinor.android.core.restaurants;

import com.telvinor.android.repositories.restaurant.RestaurantListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for IRestaurantsViewModel. Each get() resolves the repository provider, which
 * also builds the data source, before calling the module.
 */
public final class RestaurantsViewModelModule_ProvidesRestaurantsViewModelFactory implements Factory<IRestaurantsViewModel> {
  private final RestaurantsViewModelModule module;

  private final Provider<RestaurantListRepository> repositoryProvider;

  public RestaurantsViewModelModule_ProvidesRestaurantsViewModelFactory(
      RestaurantsViewModelModule module, Provider<RestaurantListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IRestaurantsViewModel get() {
    // Any null the module returns throws, so the provides method must always return an instance.
    return Preconditions.checkNotNull(
        module.providesRestaurantsViewModel(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation hook for generated components, pairing the module with a repository provider.
   */
  public static RestaurantsViewModelModule_ProvidesRestaurantsViewModelFactory create(
      RestaurantsViewModelModule module, Provider<RestaurantListRepository> repositoryProvider) {
    return new RestaurantsViewModelModule_ProvidesRestaurantsViewModelFactory(
        module, repositoryProvider);
  }

  /**
   * Provider-free path that takes the repository directly. The result is checked for null like
   * get().
   */
  public static IRestaurantsViewModel proxyProvidesRestaurantsViewModel(
      RestaurantsViewModelModule instance, RestaurantListRepository repository) {
    return Preconditions.checkNotNull(
        instance.providesRestaurantsViewModel(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
