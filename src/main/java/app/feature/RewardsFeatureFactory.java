/*
 * Supplies RewardsFeature instances. The constructor stores a FeatureFlagFactory provider. get()
 * reads that provider on each call and hands its value to newInstance, which returns a new
 * RewardsFeature.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RewardsFeatureFactory implements Factory<RewardsFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  public RewardsFeatureFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
  }

  @Override
  public RewardsFeature get() {
    return newInstance(featureFlagFactoryProvider.get());
  }

  public static RewardsFeatureFactory of(
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    return new RewardsFeatureFactory(featureFlagFactoryProvider);
  }

  public static RewardsFeature newInstance(FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new RewardsFeature(featureFlagFactory);
  }
}
