/*
 * Creates a RestaurantRemoteDataSource by passing a FastlyRequestHelper to RestaurantModule. This
 * source depends on FastlyRequestHelper, where the restaurant list source takes a RequestHelper.
 * get() resolves the helper through its Provider on each call, and the static proxy accepts one
 * directly. Both paths reject a null result with a NullPointerException.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantModule_ProvideRestaurantRemoteDataSourceFactory
    implements Factory<RestaurantRemoteDataSource> {
  private final RestaurantModule module;

  /**
   * Typed to FastlyRequestHelper, so a Provider of plain RequestHelper cannot be passed here; Java
   * generics do not convert between the two.
   */
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public RestaurantModule_ProvideRestaurantRemoteDataSourceFactory(
      RestaurantModule module, Provider<FastlyRequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  /**
   * Each call asks the Provider again before delegating, so this factory never holds the helper.
   */
  @Override
  public RestaurantRemoteDataSource get() {
    return Preconditions.checkNotNull(
        module.provideRestaurantRemoteDataSource(requestHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestaurantModule_ProvideRestaurantRemoteDataSourceFactory create(
      RestaurantModule module, Provider<FastlyRequestHelper> requestHelperProvider) {
    return new RestaurantModule_ProvideRestaurantRemoteDataSourceFactory(
        module, requestHelperProvider);
  }

  public static RestaurantRemoteDataSource proxyProvideRestaurantRemoteDataSource(
      RestaurantModule instance, FastlyRequestHelper requestHelper) {
    return Preconditions.checkNotNull(
        instance.provideRestaurantRemoteDataSource(requestHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
