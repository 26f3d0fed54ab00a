/*
 * Builds an OrderDetailsRepository by asking the held OrderModule to assemble one from a remote
 * and a local order-details data source. The instance method get() pulls each source from its
 * Provider at call time, while the static proxy method takes sources that are already built. Both
 * paths reject a null result from the module. The factory keeps no built repository, so any
 * caching depends on the module or on whatever wraps this factory.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderDetailsRepositoryFactory
    implements Factory<OrderDetailsRepository> {
  private final OrderModule module;

  private final Provider<OrderDetailsRemoteDataSource> orderDetailsRemoteDataSourceProvider;

  private final Provider<OrderDetailsLocalDataSource> orderDetailsLocalDataSourceProvider;

  public OrderModule_ProvideOrderDetailsRepositoryFactory(
      OrderModule module,
      Provider<OrderDetailsRemoteDataSource> orderDetailsRemoteDataSourceProvider,
      Provider<OrderDetailsLocalDataSource> orderDetailsLocalDataSourceProvider) {
    this.module = module;
    this.orderDetailsRemoteDataSourceProvider = orderDetailsRemoteDataSourceProvider;
    this.orderDetailsLocalDataSourceProvider = orderDetailsLocalDataSourceProvider;
  }

  /**
   * Each call asks both providers again, remote first and then local, and passes them to the
   * module. A null repository makes checkNotNull throw a NullPointerException carrying the message
   * below.
   */
  @Override
  public OrderDetailsRepository get() {
    return Preconditions.checkNotNull(
        module.provideOrderDetailsRepository(
            orderDetailsRemoteDataSourceProvider.get(), orderDetailsLocalDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderModule_ProvideOrderDetailsRepositoryFactory create(
      OrderModule module,
      Provider<OrderDetailsRemoteDataSource> orderDetailsRemoteDataSourceProvider,
      Provider<OrderDetailsLocalDataSource> orderDetailsLocalDataSourceProvider) {
    return new OrderModule_ProvideOrderDetailsRepositoryFactory(
        module, orderDetailsRemoteDataSourceProvider, orderDetailsLocalDataSourceProvider);
  }

  /**
   * Skips the providers, so the caller must supply both data sources; the null check is the same
   * as in get().
   */
  public static OrderDetailsRepository proxyProvideOrderDetailsRepository(
      OrderModule instance,
      OrderDetailsRemoteDataSource remoteDataSource,
      OrderDetailsLocalDataSource localDataSource) {
    return Preconditions.checkNotNull(
        instance.provideOrderDetailsRepository(remoteDataSource, localDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
