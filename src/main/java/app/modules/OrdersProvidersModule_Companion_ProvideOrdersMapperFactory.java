package app.modules;

import app.zalsatix.ZalsaTixBinder;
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
public final class OrdersProvidersModule_Companion_ProvideOrdersMapperFactory implements Factory<ZalsaTixBinder> {
  @Override
  public ZalsaTixBinder get() {
    return provideOrdersMapper();
  }

  public static OrdersProvidersModule_Companion_ProvideOrdersMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZalsaTixBinder provideOrdersMapper() {
    return Preconditions.checkNotNullFromProvides(OrdersProvidersModule.Companion.provideOrdersMapper());
  }

  private static final class InstanceHolder {
    static final OrdersProvidersModule_Companion_ProvideOrdersMapperFactory INSTANCE = new OrdersProvidersModule_Companion_ProvideOrdersMapperFactory();
  }
}
