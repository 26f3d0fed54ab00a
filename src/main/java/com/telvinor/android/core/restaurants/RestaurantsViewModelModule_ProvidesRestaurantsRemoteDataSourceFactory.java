/*
 * Dagger factory that exposes the module's remote data source method as a Provider. get() pulls a
 * RequestHelper from its provider and passes it to the module on each call, while the static proxy
 * method does the same with a helper supplied directly. Both paths reject a null result with a
 * NullPointerException carrying the message shown.
 */
package com.telvinor.android.core.restaurants;

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantsViewModelModule_ProvidesRestaurantsRemoteDataSourceFactory implements Factory<RestaurantListRemoteDataSource> {
  private final RestaurantsViewModelModule module;

  private final Provider<RequestHelper> requestHelperProvider;

  public RestaurantsViewModelModule_ProvidesRestaurantsRemoteDataSourceFactory(
      RestaurantsViewModelModule module, Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public RestaurantListRemoteDataSource get() {
    return Preconditions.checkNotNull(
        module.providesRestaurantsRemoteDataSource(requestHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestaurantsViewModelModule_ProvidesRestaurantsRemoteDataSourceFactory create(
      RestaurantsViewModelModule module, Provider<RequestHelper> requestHelperProvider) {
    return new RestaurantsViewModelModule_ProvidesRestaurantsRemoteDataSourceFactory(
        module, requestHelperProvider);
  }

  public static RestaurantListRemoteDataSource proxyProvidesRestaurantsRemoteDataSource(
      RestaurantsViewModelModule instance, RequestHelper requestHelper) {
    return Preconditions.checkNotNull(
        instance.providesRestaurantsRemoteDataSource(requestHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
