/*
 * Yields an OrderDetailsRemoteDataSource by passing a RequestHelper to the held
 * OrderHistoryModule's providesOrderDetailsRemoteDataSource. The module and a RequestHelper
 * provider are fixed at construction, and get() resolves the helper and calls the module on each
 * request. The static proxy accepts a module and a helper directly.
 */
package com.telvinor.android.di.modules.features.orderhistory;

import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderHistoryModule_ProvidesOrderDetailsRemoteDataSourceFactory implements Factory<OrderDetailsRemoteDataSource> {
  private final OrderHistoryModule module;

  /**
   * Not consulted until get(), so no RequestHelper is created just because the factory exists.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public OrderHistoryModule_ProvidesOrderDetailsRemoteDataSourceFactory(OrderHistoryModule module,
      Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public OrderDetailsRemoteDataSource get() {
    // The helper is resolved first, then the module is called; a null result from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesOrderDetailsRemoteDataSource(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderHistoryModule_ProvidesOrderDetailsRemoteDataSourceFactory create(
      OrderHistoryModule module, Provider<RequestHelper> requestHelperProvider) {
    return new OrderHistoryModule_ProvidesOrderDetailsRemoteDataSourceFactory(module, requestHelperProvider);
  }

  public static OrderDetailsRemoteDataSource proxyProvidesOrderDetailsRemoteDataSource(
      OrderHistoryModule instance, RequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.providesOrderDetailsRemoteDataSource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
