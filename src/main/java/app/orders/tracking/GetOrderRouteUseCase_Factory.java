package app.orders.tracking;

import app.flags.orders.OrdersPooledOrderUiFlag;
import app.flags.orders.OrdersRouteApiFlag;
import app.order.api.OrderApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class GetOrderRouteUseCase_Factory implements Factory<GetOrderRouteUseCase> {
  private final Provider<OrderApi> ordersRepositoryProvider;

  private final Provider<OrdersRouteApiFlag> routeApiFeatureProvider;

  private final Provider<OrdersPooledOrderUiFlag> pooledOrderUiFeatureProvider;

  public GetOrderRouteUseCase_Factory(Provider<OrderApi> ordersRepositoryProvider,
      Provider<OrdersRouteApiFlag> routeApiFeatureProvider,
      Provider<OrdersPooledOrderUiFlag> pooledOrderUiFeatureProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.routeApiFeatureProvider = routeApiFeatureProvider;
    this.pooledOrderUiFeatureProvider = pooledOrderUiFeatureProvider;
  }

  @Override
  public GetOrderRouteUseCase get() {
    return newInstance(ordersRepositoryProvider.get(), routeApiFeatureProvider.get(), pooledOrderUiFeatureProvider.get());
  }

  public static GetOrderRouteUseCase_Factory create(Provider<OrderApi> ordersRepositoryProvider,
      Provider<OrdersRouteApiFlag> routeApiFeatureProvider,
      Provider<OrdersPooledOrderUiFlag> pooledOrderUiFeatureProvider) {
    return new GetOrderRouteUseCase_Factory(ordersRepositoryProvider, routeApiFeatureProvider, pooledOrderUiFeatureProvider);
  }

  public static GetOrderRouteUseCase newInstance(OrderApi ordersRepository,
      OrdersRouteApiFlag routeApiFeature, OrdersPooledOrderUiFlag pooledOrderUiFeature) {
    return new GetOrderRouteUseCase(ordersRepository, routeApiFeature, pooledOrderUiFeature);
  }
}
