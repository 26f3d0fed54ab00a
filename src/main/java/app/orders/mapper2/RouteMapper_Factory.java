package app.orders.mapper2;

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
public final class RouteMapper_Factory implements Factory<RouteMapper> {
  private final Provider<OrderRouteActivityMapper> orderRouteEventMapperProvider;

  public RouteMapper_Factory(Provider<OrderRouteActivityMapper> orderRouteEventMapperProvider) {
    this.orderRouteEventMapperProvider = orderRouteEventMapperProvider;
  }

  @Override
  public RouteMapper get() {
    return newInstance(orderRouteEventMapperProvider.get());
  }

  public static RouteMapper_Factory create(
      Provider<OrderRouteActivityMapper> orderRouteEventMapperProvider) {
    return new RouteMapper_Factory(orderRouteEventMapperProvider);
  }

  public static RouteMapper newInstance(OrderRouteActivityMapper orderRouteEventMapper) {
    return new RouteMapper(orderRouteEventMapper);
  }
}
