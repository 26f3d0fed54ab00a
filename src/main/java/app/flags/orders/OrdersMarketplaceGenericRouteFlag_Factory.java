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
public final class OrdersMarketplaceGenericRouteFlag_Factory implements Factory<OrdersMarketplaceGenericRouteFlag> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public OrdersMarketplaceGenericRouteFlag_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrdersMarketplaceGenericRouteFlag get() {
    return newInstance(factoryProvider.get());
  }

  public static OrdersMarketplaceGenericRouteFlag_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new OrdersMarketplaceGenericRouteFlag_Factory(factoryProvider);
  }

  public static OrdersMarketplaceGenericRouteFlag newInstance(
      FeatureToggle.FeatureFlagFactory factory) {
    return new OrdersMarketplaceGenericRouteFlag(factory);
  }
}
