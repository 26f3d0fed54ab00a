/*
 * Supplies an OrderDetailsLocalDataSource from OrderModule's provideOrderDetailLocalDataSource,
 * which takes no inputs, so this factory holds only the module. Both get() and the static proxy
 * reject a null result.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideOrderDetailLocalDataSourceFactory
    implements Factory<OrderDetailsLocalDataSource> {
  private final OrderModule module;

  public OrderModule_ProvideOrderDetailLocalDataSourceFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailsLocalDataSource get() {
    // The module is called on every get(), so whether callers share one data source rests on the
    // module, not on this class.
    return Preconditions.checkNotNull(
        module.provideOrderDetailLocalDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderModule_ProvideOrderDetailLocalDataSourceFactory create(OrderModule module) {
    return new OrderModule_ProvideOrderDetailLocalDataSourceFactory(module);
  }

  public static OrderDetailsLocalDataSource proxyProvideOrderDetailLocalDataSource(
      OrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderDetailLocalDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
