package com.telvinor.android.domain.ordermode.usecase;

import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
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
public final class GetOrderMode_Factory implements Factory<GetOrderMode> {
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  public GetOrderMode_Factory(
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetOrderMode get() {
    return newInstance(orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetOrderMode_Factory create(
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    return new GetOrderMode_Factory(orderModeAndOrderFlowRepositoryProvider);
  }

  public static GetOrderMode newInstance(
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository) {
    return new GetOrderMode(orderModeAndOrderFlowRepository);
  }
}
