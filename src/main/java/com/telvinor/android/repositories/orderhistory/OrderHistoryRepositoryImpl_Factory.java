package com.telvinor.android.repositories.orderhistory;

import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper;
import com.telvinor.android.repositories.shared.request.RequestHelper;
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
public final class OrderHistoryRepositoryImpl_Factory implements Factory<OrderHistoryRepositoryImpl> {
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<RequestHelper> requestHelperProvider;

  private final Provider<DineInDataSource> dineInLocalDataSourceProvider;

  private final Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider;

  public OrderHistoryRepositoryImpl_Factory(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<RequestHelper> requestHelperProvider,
      Provider<DineInDataSource> dineInLocalDataSourceProvider,
      Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestHelperProvider = requestHelperProvider;
    this.dineInLocalDataSourceProvider = dineInLocalDataSourceProvider;
    this.orderHistoryDataDomainMapperProvider = orderHistoryDataDomainMapperProvider;
  }

  @Override
  public OrderHistoryRepositoryImpl get() {
    return newInstance(dispatchersProvider.get(), requestHelperProvider.get(), dineInLocalDataSourceProvider.get(), orderHistoryDataDomainMapperProvider.get());
  }

  public static OrderHistoryRepositoryImpl_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<RequestHelper> requestHelperProvider,
      Provider<DineInDataSource> dineInLocalDataSourceProvider,
      Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider) {
    return new OrderHistoryRepositoryImpl_Factory(dispatchersProvider, requestHelperProvider, dineInLocalDataSourceProvider, orderHistoryDataDomainMapperProvider);
  }

  public static OrderHistoryRepositoryImpl newInstance(CoroutineContextProvider dispatchers,
      RequestHelper requestHelper, DineInDataSource dineInLocalDataSource,
      OrderHistoryDataDomainMapper orderHistoryDataDomainMapper) {
    return new OrderHistoryRepositoryImpl(dispatchers, requestHelper, dineInLocalDataSource, orderHistoryDataDomainMapper);
  }
}
