package app.orders2;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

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
public final class OrderDetailsViewModel_ViewModelFactory_Impl implements OrderDetailsViewModel.ViewModelFactory {
  private final OrderDetailsViewModel_Factory delegateFactory;

  OrderDetailsViewModel_ViewModelFactory_Impl(OrderDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderDetailsViewModel create(String orderId, boolean isOrderConfirmation) {
    return delegateFactory.get(orderId, isOrderConfirmation);
  }

  public static Provider<OrderDetailsViewModel.ViewModelFactory> create(
      OrderDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderDetailsViewModel_ViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrderDetailsViewModel.ViewModelFactory> createFactoryProvider(
      OrderDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderDetailsViewModel_ViewModelFactory_Impl(delegateFactory));
  }
}
