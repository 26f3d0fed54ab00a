/*
 * Supplies OrderRepository to Dagger by passing an OrderRemoteDataSource to
 * OrderModule.provideOrderRepository. It does this either through get, using its provider, or
 * through the static proxy, which takes both arguments directly.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.order.OrderRepository;
import com.telvinor.android.repositories.order.datasources.OrderRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  private final OrderModule module;

  /**
   * Read on every get, so whether repositories share one data source depends on how this provider
   * is scoped.
   */
  private final Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider;

  public OrderModule_ProvideOrderRepositoryFactory(OrderModule module,
      Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider) {
    this.module = module;
    this.orderRemoteDataSourceProvider = orderRemoteDataSourceProvider;
  }

  @Override
  public OrderRepository get() {
    // A null from the module throws NullPointerException with this message. Each call runs the
    // module method again.
    return Preconditions.checkNotNull(module.provideOrderRepository(orderRemoteDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderModule_ProvideOrderRepositoryFactory create(OrderModule module,
      Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider) {
    // Only stores the module and provider; no repository is built until get.
    return new OrderModule_ProvideOrderRepositoryFactory(module, orderRemoteDataSourceProvider);
  }

  /**
   * Same null check as get, with the caller supplying the data source instead of a provider.
   */
  public static OrderRepository proxyProvideOrderRepository(OrderModule instance,
      OrderRemoteDataSource orderRemoteDataSource) {
    return Preconditions.checkNotNull(instance.provideOrderRepository(orderRemoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
