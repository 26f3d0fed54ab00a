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
public final class DeliveryFeeUiMapper_Factory implements Factory<DeliveryFeeUiMapper> {
  @Override
  public DeliveryFeeUiMapper get() {
    return newInstance();
  }

  public static DeliveryFeeUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryFeeUiMapper newInstance() {
    return new DeliveryFeeUiMapper();
  }

  private static final class InstanceHolder {
    static final DeliveryFeeUiMapper_Factory INSTANCE = new DeliveryFeeUiMapper_Factory();
  }
}
