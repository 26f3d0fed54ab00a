package com.telvinor.android.repositories.deliveryarea.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class DeliveryAreaMemoryDataSource_Factory implements Factory<DeliveryAreaMemoryDataSource> {
  @Override
  public DeliveryAreaMemoryDataSource get() {
    return newInstance();
  }

  public static DeliveryAreaMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryAreaMemoryDataSource newInstance() {
    return new DeliveryAreaMemoryDataSource();
  }

  private static final class InstanceHolder {
    static final DeliveryAreaMemoryDataSource_Factory INSTANCE = new DeliveryAreaMemoryDataSource_Factory();
  }
}
