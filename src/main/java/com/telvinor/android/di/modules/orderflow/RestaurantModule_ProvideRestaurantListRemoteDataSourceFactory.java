/*
 * Creates a RestaurantListRemoteDataSource by giving a RequestHelper to RestaurantModule. get()
 * pulls the RequestHelper from its Provider whenever a data source is requested and delegates to
 * the module. The static proxy does the same with a helper the caller supplies. Both paths turn a
 * null module result into a NullPointerException.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantModule_ProvideRestaurantListRemoteDataSourceFactory
    implements Factory<RestaurantListRemoteDataSource> {
  private final RestaurantModule module;

  /**
   * Stored as a Provider, so the RequestHelper is resolved on each get() rather than at
   * construction.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public RestaurantModule_ProvideRestaurantListRemoteDataSourceFactory(
      RestaurantModule module, Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public RestaurantListRemoteDataSource get() {
    return Preconditions.checkNotNull(
        module.provideRestaurantListRemoteDataSource(requestHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestaurantModule_ProvideRestaurantListRemoteDataSourceFactory create(
      RestaurantModule module, Provider<RequestHelper> requestHelperProvider) {
    return new RestaurantModule_ProvideRestaurantListRemoteDataSourceFactory(
        module, requestHelperProvider);
  }

  /**
   * Bypasses the Provider; the caller supplies both the module and the helper.
   */
  public static RestaurantListRemoteDataSource proxyProvideRestaurantListRemoteDataSource(
      RestaurantModule instance, RequestHelper requestHelper) {
    return Preconditions.checkNotNull(
        instance.provideRestaurantListRemoteDataSource(requestHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
