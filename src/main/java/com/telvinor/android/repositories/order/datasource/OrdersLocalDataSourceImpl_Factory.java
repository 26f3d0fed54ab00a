package com.telvinor.android.repositories.order.datasource;

import com.telvinor.android.repositories.order.dao.OrderDataDao;
import com.telvinor.android.repositories.order.model.OrderDataMapper;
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
public final class OrdersLocalDataSourceImpl_Factory implements Factory<OrdersLocalDataSourceImpl> {
  private final Provider<OrderDataDao> orderDataDaoProvider;

  private final Provider<OrderDataMapper> mapperProvider;

  public OrdersLocalDataSourceImpl_Factory(Provider<OrderDataDao> orderDataDaoProvider,
      Provider<OrderDataMapper> mapperProvider) {
    this.orderDataDaoProvider = orderDataDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrdersLocalDataSourceImpl get() {
    return newInstance(orderDataDaoProvider.get(), mapperProvider.get());
  }

  public static OrdersLocalDataSourceImpl_Factory create(
      Provider<OrderDataDao> orderDataDaoProvider, Provider<OrderDataMapper> mapperProvider) {
    return new OrdersLocalDataSourceImpl_Factory(orderDataDaoProvider, mapperProvider);
  }

  public static OrdersLocalDataSourceImpl newInstance(OrderDataDao orderDataDao,
      OrderDataMapper mapper) {
    return new OrdersLocalDataSourceImpl(orderDataDao, mapper);
  }
}
