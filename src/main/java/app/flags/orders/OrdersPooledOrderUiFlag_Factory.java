package app.flags.orders;

import app.feature.FeatureToggle;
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
public final class OrdersPooledOrderUiFlag_Factory implements Factory<OrdersPooledOrderUiFlag> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public OrdersPooledOrderUiFlag_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrdersPooledOrderUiFlag get() {
    return newInstance(factoryProvider.get());
  }

  public static OrdersPooledOrderUiFlag_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new OrdersPooledOrderUiFlag_Factory(factoryProvider);
  }

  public static OrdersPooledOrderUiFlag newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new OrdersPooledOrderUiFlag(factory);
  }
}
