/*
 * Supplies an OrderDetailsRepository by asking its provider for an OrderDetailsRemoteDataSource
 * and passing it to OrderHistoryModule's repository method. The factory keeps no copy of the
 * result, so each get() fetches a data source again and calls the module again. A null repository
 * from the module triggers an exception instead of being returned.
 */
package com.telvinor.android.newarch.di.modules.features.orderhistory;

import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderHistoryModule_ProvidesOrderDetailsRepositoryFactory implements Factory<OrderDetailsRepository> {
  private final OrderHistoryModule module;

  /**
   * Requested once per get() call. Whether the same data source comes back each time depends on
   * the provider itself.
   */
  private final Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider;

  public OrderHistoryModule_ProvidesOrderDetailsRepositoryFactory(OrderHistoryModule module,
      Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public OrderDetailsRepository get() {
    // The order is fixed: the data source is fetched before the module call. A null result fails
    // here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.providesOrderDetailsRepository(remoteDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory from the given module and provider without reading either of them yet.
   */
  public static OrderHistoryModule_ProvidesOrderDetailsRepositoryFactory create(
      OrderHistoryModule module, Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider) {
    return new OrderHistoryModule_ProvidesOrderDetailsRepositoryFactory(module, remoteDataSourceProvider);
  }

  /** Proxies {@link OrderHistoryModule#providesOrderDetailsRepository(OrderDetailsRemoteDataSource)}. */
  public static OrderDetailsRepository proxyProvidesOrderDetailsRepository(OrderHistoryModule instance,
      OrderDetailsRemoteDataSource remoteDataSource) {
    // Like get(), but takes an existing data source instead of a provider. A null result still
    // throws.
    return Preconditions.checkNotNull(
        instance.providesOrderDetailsRepository(remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
