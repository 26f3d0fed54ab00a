/*
 * Builds BraneNexFeature.PlayStoreBraneNexFeature from a FeatureFlagFactory and a
 * ServiceAvailabilityChecker, the same two dependency types ChannelFactory uses for the Huawei
 * variant. get resolves both providers on every call and passes them to provideInstance, which
 * calls the constructor, so each call returns a new instance.
 */
package app.feature;

import app.platform.ServiceAvailabilityChecker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerFactory implements Factory<BraneNexFeature.PlayStoreBraneNexFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> firstProvider;

  private final Provider<ServiceAvailabilityChecker> secondProvider;

  public ListenerFactory(Provider<FeatureToggle.FeatureFlagFactory> firstProvider,
      Provider<ServiceAvailabilityChecker> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ListenerFactory of(Provider<FeatureToggle.FeatureFlagFactory> firstProvider,
      Provider<ServiceAvailabilityChecker> secondProvider) {
    return new ListenerFactory(firstProvider, secondProvider);
  }

  public static BraneNexFeature.PlayStoreBraneNexFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory,
      ServiceAvailabilityChecker serviceAvailabilityChecker) {
    return new BraneNexFeature.PlayStoreBraneNexFeature(featureFlagFactory, serviceAvailabilityChecker);
  }

  @Override 
  public BraneNexFeature.PlayStoreBraneNexFeature get() {
    // Both providers are resolved afresh on each call, flags first and then the availability
    // checker, since Java evaluates arguments left to right.
    return provideInstance(firstProvider.get(), secondProvider.get());
  }
}
