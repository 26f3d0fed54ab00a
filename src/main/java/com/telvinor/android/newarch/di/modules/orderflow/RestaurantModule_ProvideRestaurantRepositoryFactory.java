/*
 * Builds the restaurant repository for Dagger by resolving a restaurant remote data source through
 * a provider and passing it to the restaurant module. The factory path resolves that source on
 * each get(), while the static proxy accepts one already built. On either path, a null repository
 * from the module ends in a NullPointerException with the shown message.
 */
package com.telvinor.android.newarch.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantModule_ProvideRestaurantRepositoryFactory implements Factory<RestaurantRepository> {
  private final RestaurantModule module;

  /**
   * The only dependency, and not the list data source used by the restaurant list repository
   * factory.
   */
  private final Provider<RestaurantRemoteDataSource> dataSourceProvider;

  public RestaurantModule_ProvideRestaurantRepositoryFactory(RestaurantModule module,
      Provider<RestaurantRemoteDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RestaurantRepository get() {
    // Each call resolves a data source and asks the module for a new result; nothing is cached
    // here.
    return Preconditions.checkNotNull(module.provideRestaurantRepository(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestaurantModule_ProvideRestaurantRepositoryFactory create(RestaurantModule module,
      Provider<RestaurantRemoteDataSource> dataSourceProvider) {
    return new RestaurantModule_ProvideRestaurantRepositoryFactory(module, dataSourceProvider);
  }

  public static RestaurantRepository proxyProvideRestaurantRepository(RestaurantModule instance,
      RestaurantRemoteDataSource dataSource) {
    return Preconditions.checkNotNull(instance.provideRestaurantRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
