/*
 * Supplies RewardsPromotionsFeature. get resolves the FeatureFlagFactory provider and passes it to
 * provideInstance, which constructs a new feature each time.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WriterFactory implements Factory<RewardsPromotionsFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public WriterFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    this.provider = provider;
  }

  public static WriterFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new WriterFactory(provider);
  }

  public static RewardsPromotionsFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new RewardsPromotionsFeature(featureFlagFactory);
  }

  @Override 
  public RewardsPromotionsFeature get() {
    // With nothing cached, each call builds a separate RewardsPromotionsFeature.
    return provideInstance(provider.get());
  }
}
