package com.telvinor.android.core.checkout.form.deliveryaddress.mapper;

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
public final class DeliveryAddressMapper_Factory implements Factory<DeliveryAddressMapper> {
  private final Provider<AddressFormatter> formatAddressProvider;

  public DeliveryAddressMapper_Factory(Provider<AddressFormatter> formatAddressProvider) {
    this.formatAddressProvider = formatAddressProvider;
  }

  @Override
  public DeliveryAddressMapper get() {
    return newInstance(formatAddressProvider.get());
  }

  public static DeliveryAddressMapper_Factory create(
      Provider<AddressFormatter> formatAddressProvider) {
    return new DeliveryAddressMapper_Factory(formatAddressProvider);
  }

  public static DeliveryAddressMapper newInstance(AddressFormatter formatAddress) {
    return new DeliveryAddressMapper(formatAddress);
  }
}
