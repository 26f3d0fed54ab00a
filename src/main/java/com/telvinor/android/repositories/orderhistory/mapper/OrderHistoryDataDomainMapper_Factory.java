package com.telvinor.android.repositories.orderhistory.mapper;

import com.telvinor.android.repositories.addresses.AddressFormatter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class OrderHistoryDataDomainMapper_Factory implements Factory<OrderHistoryDataDomainMapper> {
  private final Provider<AddressFormatter> formatAddressProvider;

  public OrderHistoryDataDomainMapper_Factory(Provider<AddressFormatter> formatAddressProvider) {
    this.formatAddressProvider = formatAddressProvider;
  }

  @Override
  public OrderHistoryDataDomainMapper get() {
    return newInstance(formatAddressProvider.get());
  }

  public static OrderHistoryDataDomainMapper_Factory create(
      Provider<AddressFormatter> formatAddressProvider) {
    return new OrderHistoryDataDomainMapper_Factory(formatAddressProvider);
  }

  public static OrderHistoryDataDomainMapper newInstance(AddressFormatter formatAddress) {
    return new OrderHistoryDataDomainMapper(formatAddress);
  }
}
