package com.telvinor.android.repositories.placeorder.repository;

import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource;
import com.telvinor.android.repositories.placeorder.mapper.OrderMapper;
import com.telvinor.android.repositories.placeorder.mapper.OrderPlacementErrorMapper;
import com.telvinor.android.repositories.placeorder.mapper.PlaceOrderParameterMapper;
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
public final class PlaceOrderRepositoryImpl_Factory implements Factory<PlaceOrderRepositoryImpl> {
  private final Provider<PlaceOrderRemoteDataSource> dataSourceProvider;

  private final Provider<PlaceOrderParameterMapper> parameterMapperProvider;

  private final Provider<OrderMapper> orderMapperProvider;

  private final Provider<OrderPlacementErrorMapper> errorMapperProvider;

  public PlaceOrderRepositoryImpl_Factory(Provider<PlaceOrderRemoteDataSource> dataSourceProvider,
      Provider<PlaceOrderParameterMapper> parameterMapperProvider,
      Provider<OrderMapper> orderMapperProvider,
      Provider<OrderPlacementErrorMapper> errorMapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.parameterMapperProvider = parameterMapperProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public PlaceOrderRepositoryImpl get() {
    return newInstance(dataSourceProvider.get(), parameterMapperProvider.get(), orderMapperProvider.get(), errorMapperProvider.get());
  }

  public static PlaceOrderRepositoryImpl_Factory create(
      Provider<PlaceOrderRemoteDataSource> dataSourceProvider,
      Provider<PlaceOrderParameterMapper> parameterMapperProvider,
      Provider<OrderMapper> orderMapperProvider,
      Provider<OrderPlacementErrorMapper> errorMapperProvider) {
    return new PlaceOrderRepositoryImpl_Factory(dataSourceProvider, parameterMapperProvider, orderMapperProvider, errorMapperProvider);
  }

  public static PlaceOrderRepositoryImpl newInstance(PlaceOrderRemoteDataSource dataSource,
      PlaceOrderParameterMapper parameterMapper, OrderMapper orderMapper,
      OrderPlacementErrorMapper errorMapper) {
    return new PlaceOrderRepositoryImpl(dataSource, parameterMapper, orderMapper, errorMapper);
  }
}
