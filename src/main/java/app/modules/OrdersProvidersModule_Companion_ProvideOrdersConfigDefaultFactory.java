package app.modules;

import app.datetime.Clock2;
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
public final class OrdersProvidersModule_Companion_ProvideOrdersConfigDefaultFactory implements Factory<Clock2> {
  @Override
  public Clock2 get() {
    return provideOrdersConfigDefault();
  }

  public static OrdersProvidersModule_Companion_ProvideOrdersConfigDefaultFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock2 provideOrdersConfigDefault() {
    return Preconditions.checkNotNullFromProvides(OrdersProvidersModule.Companion.provideOrdersConfigDefault());
  }

  private static final class InstanceHolder {
    static final OrdersProvidersModule_Companion_ProvideOrdersConfigDefaultFactory INSTANCE = new OrdersProvidersModule_Companion_ProvideOrdersConfigDefaultFactory();
  }
}
