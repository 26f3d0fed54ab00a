/*
 * Supplies the restaurant list remote data source for Dagger by passing a RequestHelper from its
 * provider to the restaurant module. Its type feeds the restaurant list repository factory in this
 * package. Through either get() or the static proxy, a null from the module throws a
 * NullPointerException with the shown message.
 */
package com.telvinor.android.newarch.di.modules.orderflow;

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantModule_ProvideRestaurantListRemoteDataSourceFactory implements Factory<RestaurantListRemoteDataSource> {
  private final RestaurantModule module;

  /**
   * Read lazily inside get(); the constructor only stores it, so creating the factory resolves
   * nothing.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public RestaurantModule_ProvideRestaurantListRemoteDataSourceFactory(RestaurantModule module,
      Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public RestaurantListRemoteDataSource get() {
    // The module is asked again on each call; this factory does not remember an earlier data
    // source.
    return Preconditions.checkNotNull(module.provideRestaurantListRemoteDataSource(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestaurantModule_ProvideRestaurantListRemoteDataSourceFactory create(
      RestaurantModule module, Provider<RequestHelper> requestHelperProvider) {
    return new RestaurantModule_ProvideRestaurantListRemoteDataSourceFactory(module, requestHelperProvider);
  }

  public static RestaurantListRemoteDataSource proxyProvideRestaurantListRemoteDataSource(
      RestaurantModule instance, RequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.provideRestaurantListRemoteDataSource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
