package com.telvinor.android.repositories.deliveryarea.datasource;

import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService;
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
public final class DeliveryAreaRemoteDataSource_Factory implements Factory<DeliveryAreaRemoteDataSource> {
  private final Provider<DeliveryAreaService> serviceProvider;

  public DeliveryAreaRemoteDataSource_Factory(Provider<DeliveryAreaService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeliveryAreaRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static DeliveryAreaRemoteDataSource_Factory create(
      Provider<DeliveryAreaService> serviceProvider) {
    return new DeliveryAreaRemoteDataSource_Factory(serviceProvider);
  }

  public static DeliveryAreaRemoteDataSource newInstance(DeliveryAreaService service) {
    return new DeliveryAreaRemoteDataSource(service);
  }
}
