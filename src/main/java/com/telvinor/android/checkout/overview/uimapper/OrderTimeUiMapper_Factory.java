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
public final class OrderTimeUiMapper_Factory implements Factory<OrderTimeUiMapper> {
  @Override
  public OrderTimeUiMapper get() {
    return newInstance();
  }

  public static OrderTimeUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderTimeUiMapper newInstance() {
    return new OrderTimeUiMapper();
  }

  private static final class InstanceHolder {
    static final OrderTimeUiMapper_Factory INSTANCE = new OrderTimeUiMapper_Factory();
  }
}
