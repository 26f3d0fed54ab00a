package orderstatus2;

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
public final class OrderStatusChecker_Factory implements Factory<OrderStatusChecker> {
  @Override
  public OrderStatusChecker get() {
    return newInstance();
  }

  public static OrderStatusChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderStatusChecker newInstance() {
    return new OrderStatusChecker();
  }

  private static final class InstanceHolder {
    static final OrderStatusChecker_Factory INSTANCE = new OrderStatusChecker_Factory();
  }
}
