package orders.refresh;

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
public final class OrderStatusRefreshReceiver_Factory implements Factory<OrderStatusRefreshReceiver> {
  @Override
  public OrderStatusRefreshReceiver get() {
    return newInstance();
  }

  public static OrderStatusRefreshReceiver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderStatusRefreshReceiver newInstance() {
    return new OrderStatusRefreshReceiver();
  }

  private static final class InstanceHolder {
    static final OrderStatusRefreshReceiver_Factory INSTANCE = new OrderStatusRefreshReceiver_Factory();
  }
}
