/*
 * Supplies SnowplowLocationFeature. get resolves the FeatureFlagFactory provider and passes it to
 * provideInstance, which constructs a new feature each time.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExporterFactory implements Factory<SnowplowLocationFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public ExporterFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    this.provider = provider;
  }

  public static ExporterFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new ExporterFactory(provider);
  }

  public static SnowplowLocationFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new SnowplowLocationFeature(featureFlagFactory);
  }

  @Override 
  public SnowplowLocationFeature get() {
    // With nothing cached, two calls return two distinct SnowplowLocationFeature objects.
    return provideInstance(provider.get());
  }
}
