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
public final class DeliveryAreaInfoMapper_Factory implements Factory<DeliveryAreaInfoMapper> {
  private final Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

  public DeliveryAreaInfoMapper_Factory(Provider<DeliveryAreaMapper> deliveryAreaMapperProvider) {
    this.deliveryAreaMapperProvider = deliveryAreaMapperProvider;
  }

  @Override
  public DeliveryAreaInfoMapper get() {
    return newInstance(deliveryAreaMapperProvider.get());
  }

  public static DeliveryAreaInfoMapper_Factory create(
      Provider<DeliveryAreaMapper> deliveryAreaMapperProvider) {
    return new DeliveryAreaInfoMapper_Factory(deliveryAreaMapperProvider);
  }

  public static DeliveryAreaInfoMapper newInstance(DeliveryAreaMapper deliveryAreaMapper) {
    return new DeliveryAreaInfoMapper(deliveryAreaMapper);
  }
}
