/*
 * Builds OrderDetailsUiMapper for Dagger. get resolves the stored AddressFormatter provider and
 * passes the result to newInstance, which calls the constructor directly without any provider.
 */
package com.telvinor.android.orderdetails.mapper;

import com.telvinor.android.repositories.addresses.AddressFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsUiMapper_Factory implements Factory<OrderDetailsUiMapper> {
  private final Provider<AddressFormatter> addressFormatterProvider;

  public OrderDetailsUiMapper_Factory(Provider<AddressFormatter> addressFormatterProvider) {
    this.addressFormatterProvider = addressFormatterProvider;
  }

  @Override
  public OrderDetailsUiMapper get() {
    // A new mapper is built on every call; whether the formatter is shared depends on how its
    // provider is bound.
    return newInstance(addressFormatterProvider.get());
  }

  public static OrderDetailsUiMapper_Factory create(
      Provider<AddressFormatter> addressFormatterProvider) {
    return new OrderDetailsUiMapper_Factory(addressFormatterProvider);
  }

  public static OrderDetailsUiMapper newInstance(AddressFormatter addressFormatter) {
    return new OrderDetailsUiMapper(addressFormatter);
  }
}
