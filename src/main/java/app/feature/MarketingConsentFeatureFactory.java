/*
 * Supplies RequestModule.MarketingConsentFeature instances. The stored FeatureFlagFactory provider
 * is read inside get(), and the result goes to newInstance, which constructs the nested feature
 * class.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarketingConsentFeatureFactory implements Factory<RequestModule.MarketingConsentFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  public MarketingConsentFeatureFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
  }

  @Override
  public RequestModule.MarketingConsentFeature get() {
    // The provider is resolved lazily here rather than in the constructor, so the flag factory
    // only has to exist when a feature is requested.
    return newInstance(featureFlagFactoryProvider.get());
  }

  public static MarketingConsentFeatureFactory of(
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    return new MarketingConsentFeatureFactory(featureFlagFactoryProvider);
  }

  public static RequestModule.MarketingConsentFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new RequestModule.MarketingConsentFeature(featureFlagFactory);
  }
}
