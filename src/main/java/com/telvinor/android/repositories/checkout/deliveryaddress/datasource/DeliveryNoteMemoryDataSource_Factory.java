package com.telvinor.android.repositories.checkout.deliveryaddress.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class DeliveryNoteMemoryDataSource_Factory implements Factory<DeliveryNoteMemoryDataSource> {
  @Override
  public DeliveryNoteMemoryDataSource get() {
    return newInstance();
  }

  public static DeliveryNoteMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryNoteMemoryDataSource newInstance() {
    return new DeliveryNoteMemoryDataSource();
  }

  private static final class InstanceHolder {
    static final DeliveryNoteMemoryDataSource_Factory INSTANCE = new DeliveryNoteMemoryDataSource_Factory();
  }
}
