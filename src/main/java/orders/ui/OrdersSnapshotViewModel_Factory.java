package orders.ui;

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
public final class OrdersSnapshotViewModel_Factory implements Factory<OrdersSnapshotViewModel> {
  @Override
  public OrdersSnapshotViewModel get() {
    return newInstance();
  }

  public static OrdersSnapshotViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersSnapshotViewModel newInstance() {
    return new OrdersSnapshotViewModel();
  }

  private static final class InstanceHolder {
    static final OrdersSnapshotViewModel_Factory INSTANCE = new OrdersSnapshotViewModel_Factory();
  }
}
