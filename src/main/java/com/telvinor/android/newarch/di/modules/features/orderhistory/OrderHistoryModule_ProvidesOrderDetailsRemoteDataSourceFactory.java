/*
 * Supplies an OrderDetailsRemoteDataSource by taking a RequestHelper from its provider and passing
 * it to OrderHistoryModule's provide method. Each get() repeats both steps, because nothing is
 * stored between calls. If the module returns null, the factory throws instead of returning it.
 */
package com.telvinor.android.newarch.di.modules.features.orderhistory;

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderHistoryModule_ProvidesOrderDetailsRemoteDataSourceFactory implements Factory<OrderDetailsRemoteDataSource> {
  private final OrderHistoryModule module;

  /**
   * Read lazily: the helper is requested only when get() runs, not when the factory is built.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public OrderHistoryModule_ProvidesOrderDetailsRemoteDataSourceFactory(OrderHistoryModule module,
      Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public OrderDetailsRemoteDataSource get() {
    // First the helper is fetched, then the module builds the data source from it. A null from the
    // module throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providesOrderDetailsRemoteDataSource(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor. It stores the module and provider unchanged.
   */
  public static OrderHistoryModule_ProvidesOrderDetailsRemoteDataSourceFactory create(
      OrderHistoryModule module, Provider<RequestHelper> requestHelperProvider) {
    return new OrderHistoryModule_ProvidesOrderDetailsRemoteDataSourceFactory(module, requestHelperProvider);
  }

  /** Proxies {@link OrderHistoryModule#providesOrderDetailsRemoteDataSource(RequestHelper)}. */
  public static OrderDetailsRemoteDataSource proxyProvidesOrderDetailsRemoteDataSource(
      OrderHistoryModule instance, RequestHelper requestHelper) {
    // Builds the same object from a RequestHelper the caller already has, with the same rule that
    // the result must not be null.
    return Preconditions.checkNotNull(
        instance.providesOrderDetailsRemoteDataSource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
