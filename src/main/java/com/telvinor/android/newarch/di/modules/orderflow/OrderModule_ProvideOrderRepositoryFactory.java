/*
 * Builds the order repository for Dagger by resolving an order remote data source through a
 * provider and passing it to the order module. The create() then get() path resolves the source on
 * each call, while the static proxy accepts one already built. A null repository from the module
 * throws a NullPointerException carrying the shown message.
 */
package com.telvinor.android.newarch.di.modules.orderflow;

import com.telvinor.android.repositories.order.OrderRepository;
import com.telvinor.android.repositories.order.datasources.OrderRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  private final OrderModule module;

  /**
   * The repository's only dependency; it is resolved on each get() and is not kept by this
   * factory.
   */
  private final Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider;

  public OrderModule_ProvideOrderRepositoryFactory(OrderModule module,
      Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider) {
    this.module = module;
    this.orderRemoteDataSourceProvider = orderRemoteDataSourceProvider;
  }

  @Override
  public OrderRepository get() {
    return Preconditions.checkNotNull(module.provideOrderRepository(orderRemoteDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderModule_ProvideOrderRepositoryFactory create(OrderModule module,
      Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider) {
    return new OrderModule_ProvideOrderRepositoryFactory(module, orderRemoteDataSourceProvider);
  }

  /**
   * Applies the same null check as get() but takes the data source directly, so no provider lookup
   * happens.
   */
  public static OrderRepository proxyProvideOrderRepository(OrderModule instance,
      OrderRemoteDataSource orderRemoteDataSource) {
    return Preconditions.checkNotNull(instance.provideOrderRepository(orderRemoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
