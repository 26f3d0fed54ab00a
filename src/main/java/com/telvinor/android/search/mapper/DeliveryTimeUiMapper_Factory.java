package com.telvinor.android.search.mapper;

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
public final class DeliveryTimeUiMapper_Factory implements Factory<DeliveryTimeUiMapper> {
  @Override
  public DeliveryTimeUiMapper get() {
    return newInstance();
  }

  public static DeliveryTimeUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryTimeUiMapper newInstance() {
    return new DeliveryTimeUiMapper();
  }

  private static final class InstanceHolder {
    static final DeliveryTimeUiMapper_Factory INSTANCE = new DeliveryTimeUiMapper_Factory();
  }
}
