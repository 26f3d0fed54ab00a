/*
 * Creates an OrderHistoryDataDomainMapper by passing an AddressFormatter to the held
 * OrderHistoryModule. The factory keeps the module and an AddressFormatter provider, and get()
 * resolves the formatter and calls provideOrderHistoryDataDomainMapper on each request. The static
 * proxy does the same with a module and formatter supplied directly.
 */
package com.telvinor.android.di.modules.features.orderhistory;

import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper;
import com.telvinor.android.repositories.userinfo.models.AddressFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderHistoryModule_ProvideOrderHistoryDataDomainMapperFactory implements Factory<OrderHistoryDataDomainMapper> {
  private final OrderHistoryModule module;

  /**
   * Queried only when get() runs, so no formatter is built along with the factory.
   */
  private final Provider<AddressFormatter> addressFormatterProvider;

  public OrderHistoryModule_ProvideOrderHistoryDataDomainMapperFactory(OrderHistoryModule module,
      Provider<AddressFormatter> addressFormatterProvider) {
    this.module = module;
    this.addressFormatterProvider = addressFormatterProvider;
  }

  @Override
  public OrderHistoryDataDomainMapper get() {
    // The formatter is resolved first; a null mapper from the module throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideOrderHistoryDataDomainMapper(addressFormatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderHistoryModule_ProvideOrderHistoryDataDomainMapperFactory create(
      OrderHistoryModule module, Provider<AddressFormatter> addressFormatterProvider) {
    return new OrderHistoryModule_ProvideOrderHistoryDataDomainMapperFactory(module, addressFormatterProvider);
  }

  /**
   * For callers that already hold a module and a formatter; no provider is touched.
   */
  public static OrderHistoryDataDomainMapper proxyProvideOrderHistoryDataDomainMapper(
      OrderHistoryModule instance, AddressFormatter addressFormatter) {
    return Preconditions.checkNotNull(instance.provideOrderHistoryDataDomainMapper(addressFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
