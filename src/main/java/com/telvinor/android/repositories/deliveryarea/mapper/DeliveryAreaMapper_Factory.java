package com.telvinor.android.repositories.deliveryarea.mapper;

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
public final class DeliveryAreaMapper_Factory implements Factory<DeliveryAreaMapper> {
  private final Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider;

  public DeliveryAreaMapper_Factory(
      Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider) {
    this.deliveryCostRangeMapperProvider = deliveryCostRangeMapperProvider;
  }

  @Override
  public DeliveryAreaMapper get() {
    return newInstance(deliveryCostRangeMapperProvider.get());
  }

  public static DeliveryAreaMapper_Factory create(
      Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider) {
    return new DeliveryAreaMapper_Factory(deliveryCostRangeMapperProvider);
  }

  public static DeliveryAreaMapper newInstance(DeliveryCostRangeMapper deliveryCostRangeMapper) {
    return new DeliveryAreaMapper(deliveryCostRangeMapper);
  }
}
