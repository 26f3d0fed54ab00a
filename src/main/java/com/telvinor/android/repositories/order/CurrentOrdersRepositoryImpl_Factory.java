package com.telvinor.android.repositories.order;

import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource;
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
public final class CurrentOrdersRepositoryImpl_Factory implements Factory<CurrentOrdersRepositoryImpl> {
  private final Provider<OrdersLocalDataSource> ordersLocalDataSourceProvider;

  public CurrentOrdersRepositoryImpl_Factory(
      Provider<OrdersLocalDataSource> ordersLocalDataSourceProvider) {
    this.ordersLocalDataSourceProvider = ordersLocalDataSourceProvider;
  }

  @Override
  public CurrentOrdersRepositoryImpl get() {
    return newInstance(ordersLocalDataSourceProvider.get());
  }

  public static CurrentOrdersRepositoryImpl_Factory create(
      Provider<OrdersLocalDataSource> ordersLocalDataSourceProvider) {
    return new CurrentOrdersRepositoryImpl_Factory(ordersLocalDataSourceProvider);
  }

  public static CurrentOrdersRepositoryImpl newInstance(
      OrdersLocalDataSource ordersLocalDataSource) {
    return new CurrentOrdersRepositoryImpl(ordersLocalDataSource);
  }
}
