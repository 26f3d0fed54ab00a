package com.telvinor.android.repositories.checkout.deliveryaddress.repository;

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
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
public final class DeliveryAddressRepository_Factory implements Factory<DeliveryAddressRepository> {
  private final Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

  public DeliveryAddressRepository_Factory(
      Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider) {
    this.deliveryAddressLocalDataSourceProvider = deliveryAddressLocalDataSourceProvider;
  }

  @Override
  public DeliveryAddressRepository get() {
    return newInstance(deliveryAddressLocalDataSourceProvider.get());
  }

  public static DeliveryAddressRepository_Factory create(
      Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider) {
    return new DeliveryAddressRepository_Factory(deliveryAddressLocalDataSourceProvider);
  }

  public static DeliveryAddressRepository newInstance(
      DeliveryAddressLocalDataSource deliveryAddressLocalDataSource) {
    return new DeliveryAddressRepository(deliveryAddressLocalDataSource);
  }
}
