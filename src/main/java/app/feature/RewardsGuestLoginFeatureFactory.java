/*
 * Supplies RewardsGuestLoginFeature instances. get() reads the stored FeatureFlagFactory provider
 * and passes the result to newInstance, which calls the feature's constructor.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RewardsGuestLoginFeatureFactory implements Factory<RewardsGuestLoginFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  public RewardsGuestLoginFeatureFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
  }

  @Override
  public RewardsGuestLoginFeature get() {
    return newInstance(featureFlagFactoryProvider.get());
  }

  public static RewardsGuestLoginFeatureFactory of(
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    return new RewardsGuestLoginFeatureFactory(featureFlagFactoryProvider);
  }

  /**
   * Builds the feature directly from an existing FeatureFlagFactory, without going through a
   * provider.
   */
  public static RewardsGuestLoginFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new RewardsGuestLoginFeature(featureFlagFactory);
  }
}
