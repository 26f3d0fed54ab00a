/*
 * Supplies SnowplowExperimentImpressionsFeature, the type that ControllerFactory takes through a
 * Lazy. get resolves the FeatureFlagFactory provider and passes it to provideInstance, so every
 * call constructs a new feature.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManagerFactory implements Factory<SnowplowExperimentImpressionsFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public ManagerFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    this.provider = provider;
  }

  public static ManagerFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new ManagerFactory(provider);
  }

  public static SnowplowExperimentImpressionsFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new SnowplowExperimentImpressionsFeature(featureFlagFactory);
  }

  @Override 
  public SnowplowExperimentImpressionsFeature get() {
    // With no caching here, a single shared instance can only come from a wrapper such as the Lazy
    // in ControllerFactory.
    return provideInstance(provider.get());
  }
}
