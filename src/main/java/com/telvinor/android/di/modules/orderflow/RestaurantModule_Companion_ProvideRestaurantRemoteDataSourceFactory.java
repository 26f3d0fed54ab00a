/*
 * Supplies a RestaurantRemoteDataSource to the Dagger graph. get() obtains a FastlyRequestHelper
 * from its provider, passes it to RestaurantModule.Companion through the static method, and turns
 * a null result into an exception.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory implements Factory<RestaurantRemoteDataSource> {
  /**
   * Typed to FastlyRequestHelper rather than RequestHelper, so the graph must bind that specific
   * type for this factory to resolve.
   */
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public RestaurantRemoteDataSource get() {
    return provideRestaurantRemoteDataSource(requestHelperProvider.get());
  }

  public static RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory create(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    return new RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory(requestHelperProvider);
  }

  public static RestaurantRemoteDataSource provideRestaurantRemoteDataSource(
      FastlyRequestHelper requestHelper) {
    // A null return from the module method fails here with NullPointerException instead of
    // reaching the data source's users.
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideRestaurantRemoteDataSource(requestHelper));
  }
}
