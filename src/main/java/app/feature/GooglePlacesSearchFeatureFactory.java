/*
 * Supplies GooglePlacesSearchFeature instances. get() resolves the stored FeatureFlagFactory
 * provider and constructs the feature through newInstance.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GooglePlacesSearchFeatureFactory implements Factory<GooglePlacesSearchFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  public GooglePlacesSearchFeatureFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
  }

  @Override
  public GooglePlacesSearchFeature get() {
    return newInstance(featureFlagFactoryProvider.get());
  }

  public static GooglePlacesSearchFeatureFactory of(
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    return new GooglePlacesSearchFeatureFactory(featureFlagFactoryProvider);
  }

  /**
   * The static form builds the feature directly from a FeatureFlagFactory. get() reaches the same
   * constructor after reading its provider.
   */
  public static GooglePlacesSearchFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new GooglePlacesSearchFeature(featureFlagFactory);
  }
}
