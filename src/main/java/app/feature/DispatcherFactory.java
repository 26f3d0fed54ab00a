/*
 * Supplies SerpJwtInterceptionFeature. get pulls a FeatureFlagFactory from the stored provider and
 * passes it to provideInstance, so every call constructs a new feature.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DispatcherFactory implements Factory<SerpJwtInterceptionFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public DispatcherFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    // Only the provider is stored; the FeatureFlagFactory is requested later, each time get runs.
    this.provider = provider;
  }

  public static DispatcherFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new DispatcherFactory(provider);
  }

  public static SerpJwtInterceptionFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new SerpJwtInterceptionFeature(featureFlagFactory);
  }

  @Override 
  public SerpJwtInterceptionFeature get() {
    return provideInstance(provider.get());
  }
}
