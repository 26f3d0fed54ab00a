package com.telvinor.android.bff.search.mapper;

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
public final class OrderModeApiMapper_Factory implements Factory<OrderModeApiMapper> {
  @Override
  public OrderModeApiMapper get() {
    return newInstance();
  }

  public static OrderModeApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderModeApiMapper newInstance() {
    return new OrderModeApiMapper();
  }

  private static final class InstanceHolder {
    static final OrderModeApiMapper_Factory INSTANCE = new OrderModeApiMapper_Factory();
  }
}
