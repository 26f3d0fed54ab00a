/*
 * Supplies PointsFeature instances. get() resolves the single FeatureFlagFactory provider and
 * constructs the feature through newInstance. The static of() helper only wraps a provider and
 * builds nothing yet.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PointsFeatureFactory implements Factory<PointsFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  public PointsFeatureFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
  }

  @Override
  public PointsFeature get() {
    return newInstance(featureFlagFactoryProvider.get());
  }

  public static PointsFeatureFactory of(
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    return new PointsFeatureFactory(featureFlagFactoryProvider);
  }

  public static PointsFeature newInstance(FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new PointsFeature(featureFlagFactory);
  }
}
