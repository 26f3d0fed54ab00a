/*
 * Dagger factory for the restaurant list repository. get() asks its data source provider for a
 * RestaurantListRemoteDataSource, which may itself run the data source factory, and hands it to
 * the module. The static create method only pairs a module with a provider, and the proxy method
 * calls the module directly with a given data source.
 */
package com.telvinor.android.core.restaurants;

import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantsViewModelModule_ProvidesRestaurantsRepositoryFactory implements Factory<RestaurantListRepository> {
  private final RestaurantsViewModelModule module;

  private final Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider;

  public RestaurantsViewModelModule_ProvidesRestaurantsRepositoryFactory(
      RestaurantsViewModelModule module,
      Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RestaurantListRepository get() {
    // The module method is not marked Nullable, so a null return fails here with a
    // NullPointerException instead of reaching a consumer.
    return Preconditions.checkNotNull(
        module.providesRestaurantsRepository(remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestaurantsViewModelModule_ProvidesRestaurantsRepositoryFactory create(
      RestaurantsViewModelModule module,
      Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider) {
    return new RestaurantsViewModelModule_ProvidesRestaurantsRepositoryFactory(
        module, remoteDataSourceProvider);
  }

  public static RestaurantListRepository proxyProvidesRestaurantsRepository(
      RestaurantsViewModelModule instance, RestaurantListRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(
        instance.providesRestaurantsRepository(remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
