package com.telvinor.android.repositories.dinein.mapper;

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
public final class OrderModeMapper_Factory implements Factory<OrderModeMapper> {
  @Override
  public OrderModeMapper get() {
    return newInstance();
  }

  public static OrderModeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderModeMapper newInstance() {
    return new OrderModeMapper();
  }

  private static final class InstanceHolder {
    static final OrderModeMapper_Factory INSTANCE = new OrderModeMapper_Factory();
  }
}
