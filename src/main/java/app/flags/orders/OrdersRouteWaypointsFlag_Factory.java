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
public final class OrdersRouteWaypointsFlag_Factory implements Factory<OrdersRouteWaypointsFlag> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public OrdersRouteWaypointsFlag_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrdersRouteWaypointsFlag get() {
    return newInstance(factoryProvider.get());
  }

  public static OrdersRouteWaypointsFlag_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new OrdersRouteWaypointsFlag_Factory(factoryProvider);
  }

  public static OrdersRouteWaypointsFlag newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new OrdersRouteWaypointsFlag(factory);
  }
}
