package com.telvinor.android.repositories.orderdetails;

import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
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
public final class OrderDetailsRepositoryImpl_Factory implements Factory<OrderDetailsRepositoryImpl> {
  private final Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<OrderDetailsLocalDataSource> localDataSourceProvider;

  public OrderDetailsRepositoryImpl_Factory(
      Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider,
      Provider<OrderDetailsLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public OrderDetailsRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static OrderDetailsRepositoryImpl_Factory create(
      Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider,
      Provider<OrderDetailsLocalDataSource> localDataSourceProvider) {
    return new OrderDetailsRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static OrderDetailsRepositoryImpl newInstance(
      OrderDetailsRemoteDataSource remoteDataSource, OrderDetailsLocalDataSource localDataSource) {
    return new OrderDetailsRepositoryImpl(remoteDataSource, localDataSource);
  }
}
