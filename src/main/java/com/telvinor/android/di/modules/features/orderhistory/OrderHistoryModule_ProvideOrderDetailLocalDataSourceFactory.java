/*
 * Gives out an OrderDetailsLocalDataSource by calling provideOrderDetailLocalDataSource on an
 * OrderHistoryModule. get() uses the module passed at construction, and the static proxy uses the
 * one passed per call. The module method takes no other dependency.
 */
package com.telvinor.android.di.modules.features.orderhistory;

import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderHistoryModule_ProvideOrderDetailLocalDataSourceFactory implements Factory<OrderDetailsLocalDataSource> {
  /**
   * The only state, fixed at construction and reused by each get().
   */
  private final OrderHistoryModule module;

  public OrderHistoryModule_ProvideOrderDetailLocalDataSourceFactory(OrderHistoryModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailsLocalDataSource get() {
    // The module is called afresh each time, and a null result becomes a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.provideOrderDetailLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderHistoryModule_ProvideOrderDetailLocalDataSourceFactory create(
      OrderHistoryModule module) {
    return new OrderHistoryModule_ProvideOrderDetailLocalDataSourceFactory(module);
  }

  public static OrderDetailsLocalDataSource proxyProvideOrderDetailLocalDataSource(
      OrderHistoryModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderDetailLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
