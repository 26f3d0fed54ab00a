package com.telvinor.android.repositories.order.model;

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
public final class OrderDataMapper_Factory implements Factory<OrderDataMapper> {
  @Override
  public OrderDataMapper get() {
    return newInstance();
  }

  public static OrderDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDataMapper newInstance() {
    return new OrderDataMapper();
  }

  private static final class InstanceHolder {
    static final OrderDataMapper_Factory INSTANCE = new OrderDataMapper_Factory();
  }
}
