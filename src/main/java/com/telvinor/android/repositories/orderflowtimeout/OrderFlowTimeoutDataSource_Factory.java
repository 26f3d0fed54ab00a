package com.telvinor.android.repositories.orderflowtimeout;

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
public final class OrderFlowTimeoutDataSource_Factory implements Factory<OrderFlowTimeoutDataSource> {
  @Override
  public OrderFlowTimeoutDataSource get() {
    return newInstance();
  }

  public static OrderFlowTimeoutDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderFlowTimeoutDataSource newInstance() {
    return new OrderFlowTimeoutDataSource();
  }

  private static final class InstanceHolder {
    static final OrderFlowTimeoutDataSource_Factory INSTANCE = new OrderFlowTimeoutDataSource_Factory();
  }
}
