package app.orders.mapper2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class OrderRouteActivityMapper_Factory implements Factory<OrderRouteActivityMapper> {
  @Override
  public OrderRouteActivityMapper get() {
    return newInstance();
  }

  public static OrderRouteActivityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderRouteActivityMapper newInstance() {
    return new OrderRouteActivityMapper();
  }

  private static final class InstanceHolder {
    static final OrderRouteActivityMapper_Factory INSTANCE = new OrderRouteActivityMapper_Factory();
  }
}
