/*
 * Supplies the restaurant remote data source for Dagger by passing a RequestHelper from its
 * provider to the restaurant module. Its type is the only input of the restaurant repository
 * factory in this package, apart from the list variant. Both get() and the static proxy throw a
 * NullPointerException if the module returns null.
 */
package com.telvinor.android.newarch.di.modules.orderflow;

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantModule_ProvideRestaurantRemoteDataSourceFactory implements Factory<RestaurantRemoteDataSource> {
  private final RestaurantModule module;

  /**
   * Queried on every get(), so the helper is looked up once for each data source requested.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public RestaurantModule_ProvideRestaurantRemoteDataSourceFactory(RestaurantModule module,
      Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public RestaurantRemoteDataSource get() {
    return Preconditions.checkNotNull(module.provideRestaurantRemoteDataSource(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestaurantModule_ProvideRestaurantRemoteDataSourceFactory create(
      RestaurantModule module, Provider<RequestHelper> requestHelperProvider) {
    return new RestaurantModule_ProvideRestaurantRemoteDataSourceFactory(module, requestHelperProvider);
  }

  /**
   * Takes the helper directly, skips the provider and keeps only the null check on the result.
   */
  public static RestaurantRemoteDataSource proxyProvideRestaurantRemoteDataSource(
      RestaurantModule instance, RequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.provideRestaurantRemoteDataSource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
