package com.telvinor.android.checkout.overview.uimapper;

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
public final class OrderPlacementErrorUiMapper_Factory implements Factory<OrderPlacementErrorUiMapper> {
  @Override
  public OrderPlacementErrorUiMapper get() {
    return newInstance();
  }

  public static OrderPlacementErrorUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderPlacementErrorUiMapper newInstance() {
    return new OrderPlacementErrorUiMapper();
  }

  private static final class InstanceHolder {
    static final OrderPlacementErrorUiMapper_Factory INSTANCE = new OrderPlacementErrorUiMapper_Factory();
  }
}
