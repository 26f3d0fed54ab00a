package app.orders.tracking;

import app.flags.orders.OrdersRouteApiFlag;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import ordertracking.OrderStatusCallbackTracker;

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
public final class OrderNotificationUseCase_Factory implements Factory<OrderNotificationUseCase> {
  private final Provider<OrderStatusCallbackTracker> orderNotificationRepositoryProvider;

  private final Provider<OrdersRouteApiFlag> orderRouteApiFeatureProvider;

  public OrderNotificationUseCase_Factory(
      Provider<OrderStatusCallbackTracker> orderNotificationRepositoryProvider,
      Provider<OrdersRouteApiFlag> orderRouteApiFeatureProvider) {
    this.orderNotificationRepositoryProvider = orderNotificationRepositoryProvider;
    this.orderRouteApiFeatureProvider = orderRouteApiFeatureProvider;
  }

  @Override
  public OrderNotificationUseCase get() {
    return newInstance(orderNotificationRepositoryProvider.get(), orderRouteApiFeatureProvider.get());
  }

  public static OrderNotificationUseCase_Factory create(
      Provider<OrderStatusCallbackTracker> orderNotificationRepositoryProvider,
      Provider<OrdersRouteApiFlag> orderRouteApiFeatureProvider) {
    return new OrderNotificationUseCase_Factory(orderNotificationRepositoryProvider, orderRouteApiFeatureProvider);
  }

  public static OrderNotificationUseCase newInstance(
      OrderStatusCallbackTracker orderNotificationRepository,
      OrdersRouteApiFlag orderRouteApiFeature) {
    return new OrderNotificationUseCase(orderNotificationRepository, orderRouteApiFeature);
  }
}
