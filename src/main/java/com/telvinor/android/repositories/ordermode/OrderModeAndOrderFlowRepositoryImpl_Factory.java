package com.telvinor.android.repositories.ordermode;

import com.telvinor.android.repositories.dinein.mapper.OrderModeMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class OrderModeAndOrderFlowRepositoryImpl_Factory implements Factory<OrderModeAndOrderFlowRepositoryImpl> {
  private final Provider<OrderModeMapper> orderModeMapperProvider;

  public OrderModeAndOrderFlowRepositoryImpl_Factory(
      Provider<OrderModeMapper> orderModeMapperProvider) {
    this.orderModeMapperProvider = orderModeMapperProvider;
  }

  @Override
  public OrderModeAndOrderFlowRepositoryImpl get() {
    return newInstance(orderModeMapperProvider.get());
  }

  public static OrderModeAndOrderFlowRepositoryImpl_Factory create(
      Provider<OrderModeMapper> orderModeMapperProvider) {
    return new OrderModeAndOrderFlowRepositoryImpl_Factory(orderModeMapperProvider);
  }

  public static OrderModeAndOrderFlowRepositoryImpl newInstance(OrderModeMapper orderModeMapper) {
    return new OrderModeAndOrderFlowRepositoryImpl(orderModeMapper);
  }
}
