/*
 * Supplies OrderRemoteDataSource to Dagger by passing a RequestHelper to
 * OrderModule.provideOrderRemoteDataSource. This is the same type that
 * OrderModule_ProvideOrderRepositoryFactory consumes through its provider.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.order.datasources.OrderRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderRemoteDataSourceFactory implements Factory<OrderRemoteDataSource> {
  private final OrderModule module;

  private final Provider<RequestHelper> requestHelperProvider;

  public OrderModule_ProvideOrderRemoteDataSourceFactory(OrderModule module,
      Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public OrderRemoteDataSource get() {
    // Each get fetches a helper and calls the module again. A null result throws
    // NullPointerException with this message rather than being passed on.
    return Preconditions.checkNotNull(module.provideOrderRemoteDataSource(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderModule_ProvideOrderRemoteDataSourceFactory create(OrderModule module,
      Provider<RequestHelper> requestHelperProvider) {
    // Only stores the module and provider; nothing is built until get.
    return new OrderModule_ProvideOrderRemoteDataSourceFactory(module, requestHelperProvider);
  }

  /**
   * Same as get, but the caller supplies the module and helper directly instead of through a
   * provider.
   */
  public static OrderRemoteDataSource proxyProvideOrderRemoteDataSource(OrderModule instance,
      RequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.provideOrderRemoteDataSource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
