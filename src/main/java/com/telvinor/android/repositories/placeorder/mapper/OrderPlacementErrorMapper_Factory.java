package com.telvinor.android.repositories.placeorder.mapper;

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
public final class OrderPlacementErrorMapper_Factory implements Factory<OrderPlacementErrorMapper> {
  @Override
  public OrderPlacementErrorMapper get() {
    return newInstance();
  }

  public static OrderPlacementErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderPlacementErrorMapper newInstance() {
    return new OrderPlacementErrorMapper();
  }

  private static final class InstanceHolder {
    static final OrderPlacementErrorMapper_Factory INSTANCE = new OrderPlacementErrorMapper_Factory();
  }
}
