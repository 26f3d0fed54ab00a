/*
 * Supplies BrandMarketingFeature. get resolves the FeatureFlagFactory provider and passes it to
 * provideInstance, which builds a new feature on every call.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImporterFactory implements Factory<BrandMarketingFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public ImporterFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    this.provider = provider;
  }

  public static ImporterFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new ImporterFactory(provider);
  }

  public static BrandMarketingFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new BrandMarketingFeature(featureFlagFactory);
  }

  @Override 
  public BrandMarketingFeature get() {
    // With no caching, each call builds a separate BrandMarketingFeature.
    return provideInstance(provider.get());
  }
}
