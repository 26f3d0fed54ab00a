/*
 * Builds OrderStatusIllustrationMapUiModelFactory objects from a service availability checker, the
 * tracking map model factory and a feature flag manager. The tracking map dependency has the most
 * inputs in this package, eleven. A get() here that reaches OrderTrackingMapUiModelFactory_Factory
 * therefore reads all eleven of its providers before this object can be built.
 */
package app.orders.status;

import app.platform.ServiceAvailabilityChecker;
import featureflags.FeatureFlagManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderStatusIllustrationMapUiModelFactory_Factory implements Factory<OrderStatusIllustrationMapUiModelFactory> {
  private final Provider<ServiceAvailabilityChecker> serviceAvailabilityChecker;

  /**
   * Held as a provider rather than an instance, so the map factory is constructed only when get()
   * runs, not when this holder is created.
   */
  private final Provider<OrderTrackingMapUiModelFactory> orderTrackingMapUiModelFactory;

  private final Provider<FeatureFlagManager> featureFlagManager;

  public OrderStatusIllustrationMapUiModelFactory_Factory(Provider<ServiceAvailabilityChecker> serviceAvailabilityChecker,
      Provider<OrderTrackingMapUiModelFactory> orderTrackingMapUiModelFactory,
      Provider<FeatureFlagManager> featureFlagManager) {
    this.serviceAvailabilityChecker = serviceAvailabilityChecker;
    this.orderTrackingMapUiModelFactory = orderTrackingMapUiModelFactory;
    this.featureFlagManager = featureFlagManager;
  }

  public static OrderStatusIllustrationMapUiModelFactory_Factory create(Provider<ServiceAvailabilityChecker> serviceAvailabilityChecker,
      Provider<OrderTrackingMapUiModelFactory> orderTrackingMapUiModelFactory,
      Provider<FeatureFlagManager> featureFlagManager) {
    return new OrderStatusIllustrationMapUiModelFactory_Factory(serviceAvailabilityChecker, orderTrackingMapUiModelFactory, featureFlagManager);
  }

  public static OrderStatusIllustrationMapUiModelFactory newInstance(
      ServiceAvailabilityChecker serviceAvailabilityChecker,
      OrderTrackingMapUiModelFactory orderTrackingMapUiModelFactory,
      FeatureFlagManager featureFlagManager) {
    // Takes ready instances in constructor order, with no provider reads.
    return new OrderStatusIllustrationMapUiModelFactory(serviceAvailabilityChecker, orderTrackingMapUiModelFactory, featureFlagManager);
  }

  @Override
  public OrderStatusIllustrationMapUiModelFactory get() {
    // Reads checker, map factory, then flag manager; each call builds a new object.
    return newInstance(serviceAvailabilityChecker.get(), orderTrackingMapUiModelFactory.get(), featureFlagManager.get());
  }
}
