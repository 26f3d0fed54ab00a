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
public final class OrdersDeliveryCodeFlag_Factory implements Factory<OrdersDeliveryCodeFlag> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public OrdersDeliveryCodeFlag_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrdersDeliveryCodeFlag get() {
    return newInstance(factoryProvider.get());
  }

  public static OrdersDeliveryCodeFlag_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new OrdersDeliveryCodeFlag_Factory(factoryProvider);
  }

  public static OrdersDeliveryCodeFlag newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new OrdersDeliveryCodeFlag(factory);
  }
}
