package com.telvinor.android.usecase;

import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public GetOrderMode_Factory(
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetOrderMode get() {
    return newInstance(orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetOrderMode_Factory create(
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new GetOrderMode_Factory(orderModeAndOrderFlowRepositoryProvider);
  }

  public static GetOrderMode newInstance(
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new GetOrderMode(orderModeAndOrderFlowRepository);
  }
}
