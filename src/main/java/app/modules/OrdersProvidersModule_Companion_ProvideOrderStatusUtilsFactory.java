package app.modules;

import app.orderids.OrderIdRecorder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class OrdersProvidersModule_Companion_ProvideOrderStatusUtilsFactory implements Factory<OrderIdRecorder> {
  @Override
  public OrderIdRecorder get() {
    return provideOrderStatusUtils();
  }

  public static OrdersProvidersModule_Companion_ProvideOrderStatusUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderIdRecorder provideOrderStatusUtils() {
    return Preconditions.checkNotNullFromProvides(OrdersProvidersModule.Companion.provideOrderStatusUtils());
  }

  private static final class InstanceHolder {
    static final OrdersProvidersModule_Companion_ProvideOrderStatusUtilsFactory INSTANCE = new OrdersProvidersModule_Companion_ProvideOrderStatusUtilsFactory();
  }
}
