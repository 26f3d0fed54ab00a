/*
 * Supplies AlcoholSelfExclusionFeature. Its only input is a FeatureFlagFactory: get pulls it from
 * the provider and hands it to provideInstance, so each call yields a new feature.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectorFactory implements Factory<AlcoholSelfExclusionFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public ConnectorFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    // The provider is kept rather than its value, so no FeatureFlagFactory is requested at
    // construction.
    this.provider = provider;
  }

  public static ConnectorFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new ConnectorFactory(provider);
  }

  public static AlcoholSelfExclusionFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new AlcoholSelfExclusionFeature(featureFlagFactory);
  }

  @Override 
  public AlcoholSelfExclusionFeature get() {
    return provideInstance(provider.get());
  }
}
