/*
 * Binds the module's view model method to Dagger's Provider interface, producing
 * IRestaurantsViewModel instances. The module and three providers are fixed at construction. get()
 * reads each provider in the order config, repository, context and passes the values to the
 * module, while the static proxy skips providers entirely. Both paths fail with a
 * NullPointerException if the module returns null.
 */
package com.telvinor.android.core.restaurants;

import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for IRestaurantsViewModel. Each get() resolves the config, repository (which
 * also builds the data source) and coroutine context providers before calling the module.
 */
public final class RestaurantsViewModelModule_ProvidesRestaurantsViewModelFactory implements Factory<IRestaurantsViewModel> {
  /**
   * The module whose providesRestaurantsViewModel does the actual construction, reused for every
   * get().
   */
  private final RestaurantsViewModelModule module;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestaurantListRepository> repositoryProvider;

  /**
   * Supplies the CoroutineContextProvider handed to the view model as its third argument.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  public RestaurantsViewModelModule_ProvidesRestaurantsViewModelFactory(
      RestaurantsViewModelModule module, Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantListRepository> repositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IRestaurantsViewModel get() {
    // Every call yields a new view model, since neither this factory nor the module keeps an
    // instance. Java evaluates the arguments left to right, so the config repository is resolved
    // before the repository chain and the context.
    return Preconditions.checkNotNull(
        module.providesRestaurantsViewModel(
            configRepositoryProvider.get(), repositoryProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation hook for generated components, pairing the module with its providers.
   */
  public static RestaurantsViewModelModule_ProvidesRestaurantsViewModelFactory create(
      RestaurantsViewModelModule module, Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantListRepository> repositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new RestaurantsViewModelModule_ProvidesRestaurantsViewModelFactory(
        module, configRepositoryProvider, repositoryProvider, contextProvider);
  }

  /**
   * Provider-free path that takes the dependencies directly. The result is checked for null like
   * get().
   */
  public static IRestaurantsViewModel proxyProvidesRestaurantsViewModel(
      RestaurantsViewModelModule instance, ConfigRepository configRepository,
      RestaurantListRepository repository, CoroutineContextProvider contextProvider) {
    return Preconditions.checkNotNull(
        instance.providesRestaurantsViewModel(configRepository, repository, contextProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
