package com.telvinor.android.core.checkout.ordertime;

import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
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
public final class GetSelectedOrderTime_Factory implements Factory<GetSelectedOrderTime> {
  private final Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public GetSelectedOrderTime_Factory(
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.checkoutOrderTimeRepositoryProvider = checkoutOrderTimeRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetSelectedOrderTime get() {
    return newInstance(checkoutOrderTimeRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetSelectedOrderTime_Factory create(
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new GetSelectedOrderTime_Factory(checkoutOrderTimeRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  public static GetSelectedOrderTime newInstance(
      CheckoutOrderTimeRepository checkoutOrderTimeRepository,
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new GetSelectedOrderTime(checkoutOrderTimeRepository, orderModeAndOrderFlowRepository);
  }
}
