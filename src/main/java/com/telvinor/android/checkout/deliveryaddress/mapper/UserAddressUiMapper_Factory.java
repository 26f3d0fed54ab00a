package com.telvinor.android.checkout.deliveryaddress.mapper;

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
public final class UserAddressUiMapper_Factory implements Factory<UserAddressUiMapper> {
  private final Provider<AddressFormatter> formatAddressProvider;

  public UserAddressUiMapper_Factory(Provider<AddressFormatter> formatAddressProvider) {
    this.formatAddressProvider = formatAddressProvider;
  }

  @Override
  public UserAddressUiMapper get() {
    return newInstance(formatAddressProvider.get());
  }

  public static UserAddressUiMapper_Factory create(
      Provider<AddressFormatter> formatAddressProvider) {
    return new UserAddressUiMapper_Factory(formatAddressProvider);
  }

  public static UserAddressUiMapper newInstance(AddressFormatter formatAddress) {
    return new UserAddressUiMapper(formatAddress);
  }
}
