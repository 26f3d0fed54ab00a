/*
 * Builds BraneNexFeature.HuaweiBraneNexFeature from a FeatureFlagFactory and a
 * ServiceAvailabilityChecker. get resolves both providers on each call and passes them to
 * provideInstance, which calls the constructor directly, so every call returns a new instance.
 * Code that already holds the two values can call provideInstance without going through providers.
 */
package app.feature;

import app.platform.ServiceAvailabilityChecker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelFactory implements Factory<BraneNexFeature.HuaweiBraneNexFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> firstProvider;

  private final Provider<ServiceAvailabilityChecker> secondProvider;

  public ChannelFactory(Provider<FeatureToggle.FeatureFlagFactory> firstProvider,
      Provider<ServiceAvailabilityChecker> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ChannelFactory of(Provider<FeatureToggle.FeatureFlagFactory> firstProvider,
      Provider<ServiceAvailabilityChecker> secondProvider) {
    return new ChannelFactory(firstProvider, secondProvider);
  }

  public static BraneNexFeature.HuaweiBraneNexFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory,
      ServiceAvailabilityChecker serviceAvailabilityChecker) {
    return new BraneNexFeature.HuaweiBraneNexFeature(featureFlagFactory, serviceAvailabilityChecker);
  }

  @Override 
  public BraneNexFeature.HuaweiBraneNexFeature get() {
    // Both providers are resolved again here on every call, because the stored fields hold
    // providers and not their values.
    return provideInstance(firstProvider.get(), secondProvider.get());
  }
}
