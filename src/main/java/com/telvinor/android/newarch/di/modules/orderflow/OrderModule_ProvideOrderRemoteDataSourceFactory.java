/*
 * Supplies the order remote data source for Dagger by passing a RequestHelper from its provider to
 * the order module. Its type is the only input that the order repository factory in this package
 * expects. Both get() and the static proxy throw a NullPointerException when the module returns
 * null.
 */
package com.telvinor.android.newarch.di.modules.orderflow;

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.order.datasources.OrderRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderRemoteDataSourceFactory implements Factory<OrderRemoteDataSource> {
  private final OrderModule module;

  /**
   * Consulted on every get(), so a helper is requested once for each data source asked for.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public OrderModule_ProvideOrderRemoteDataSourceFactory(OrderModule module, Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public OrderRemoteDataSource get() {
    return Preconditions.checkNotNull(module.provideOrderRemoteDataSource(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderModule_ProvideOrderRemoteDataSourceFactory create(OrderModule module, Provider<RequestHelper> requestHelperProvider) {
    return new OrderModule_ProvideOrderRemoteDataSourceFactory(module, requestHelperProvider);
  }

  /**
   * For callers that already hold both the module and a helper; the provider is not involved, but
   * the same null check still applies.
   */
  public static OrderRemoteDataSource proxyProvideOrderRemoteDataSource(OrderModule instance,
      RequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.provideOrderRemoteDataSource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
