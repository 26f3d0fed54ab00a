package com.telvinor.android.repositories.orderflowtimeout.repository;

import com.telvinor.android.repositories.generic.ValueDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class OrderFlowTimeoutRepositoryImpl_Factory implements Factory<OrderFlowTimeoutRepositoryImpl> {
  private final Provider<ValueDataSource<Long>> dataSourceProvider;

  public OrderFlowTimeoutRepositoryImpl_Factory(
      Provider<ValueDataSource<Long>> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OrderFlowTimeoutRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static OrderFlowTimeoutRepositoryImpl_Factory create(
      Provider<ValueDataSource<Long>> dataSourceProvider) {
    return new OrderFlowTimeoutRepositoryImpl_Factory(dataSourceProvider);
  }

  public static OrderFlowTimeoutRepositoryImpl newInstance(ValueDataSource<Long> dataSource) {
    return new OrderFlowTimeoutRepositoryImpl(dataSource);
  }
}
