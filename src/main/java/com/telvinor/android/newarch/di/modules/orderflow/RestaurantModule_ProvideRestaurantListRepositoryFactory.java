/*
 * Builds the restaurant list repository for Dagger by resolving a restaurant list remote data
 * source through a provider and passing it to the restaurant module. get() repeats that resolution
 * on every call, while the static proxy takes a source the caller already holds. A null repository
 * throws a NullPointerException with the shown message instead of being handed out.
 */
package com.telvinor.android.newarch.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantModule_ProvideRestaurantListRepositoryFactory implements Factory<RestaurantListRepository> {
  private final RestaurantModule module;

  /**
   * Must give the list data source type, not the single-restaurant source that the restaurant
   * repository factory in this package uses.
   */
  private final Provider<RestaurantListRemoteDataSource> dataSourceProvider;

  public RestaurantModule_ProvideRestaurantListRepositoryFactory(RestaurantModule module,
      Provider<RestaurantListRemoteDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RestaurantListRepository get() {
    // The source is resolved before provideRestaurantListRepository runs, so a failure there
    // prevents any repository from being built.
    return Preconditions.checkNotNull(module.provideRestaurantListRepository(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestaurantModule_ProvideRestaurantListRepositoryFactory create(
      RestaurantModule module, Provider<RestaurantListRemoteDataSource> dataSourceProvider) {
    return new RestaurantModule_ProvideRestaurantListRepositoryFactory(module, dataSourceProvider);
  }

  public static RestaurantListRepository proxyProvideRestaurantListRepository(
      RestaurantModule instance, RestaurantListRemoteDataSource dataSource) {
    return Preconditions.checkNotNull(instance.provideRestaurantListRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
