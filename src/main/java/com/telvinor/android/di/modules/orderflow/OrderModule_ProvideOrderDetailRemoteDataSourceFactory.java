/*
 * Supplies an OrderDetailsRemoteDataSource by passing a RequestHelper into OrderModule's
 * provideOrderDetailRemoteDataSource. The instance path resolves the helper through its provider
 * when get() runs, and the static proxy takes a helper the caller has resolved. A null result
 * throws a NullPointerException in both paths.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderDetailRemoteDataSourceFactory
    implements Factory<OrderDetailsRemoteDataSource> {
  private final OrderModule module;

  /**
   * Resolved lazily in get(), so constructing this factory does not build a RequestHelper.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public OrderModule_ProvideOrderDetailRemoteDataSourceFactory(
      OrderModule module, Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public OrderDetailsRemoteDataSource get() {
    // Asks the helper provider and the module afresh on each call.
    return Preconditions.checkNotNull(
        module.provideOrderDetailRemoteDataSource(requestHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderModule_ProvideOrderDetailRemoteDataSourceFactory create(
      OrderModule module, Provider<RequestHelper> requestHelperProvider) {
    return new OrderModule_ProvideOrderDetailRemoteDataSourceFactory(module, requestHelperProvider);
  }

  /**
   * Same null rule as get(), with no provider lookup.
   */
  public static OrderDetailsRemoteDataSource proxyProvideOrderDetailRemoteDataSource(
      OrderModule instance, RequestHelper requestHelper) {
    return Preconditions.checkNotNull(
        instance.provideOrderDetailRemoteDataSource(requestHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
