package com.telvinor.android.data.ordermode.mapper;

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
public final class OrderModeDataMapper_Factory implements Factory<OrderModeDataMapper> {
  @Override
  public OrderModeDataMapper get() {
    return newInstance();
  }

  public static OrderModeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderModeDataMapper newInstance() {
    return new OrderModeDataMapper();
  }

  private static final class InstanceHolder {
    static final OrderModeDataMapper_Factory INSTANCE = new OrderModeDataMapper_Factory();
  }
}
