/*
 * Supplies LanguageSelectorFeature. get resolves the FeatureFlagFactory provider and passes it to
 * provideInstance, which constructs a new feature each time.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapperFactory implements Factory<LanguageSelectorFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public MapperFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    this.provider = provider;
  }

  public static MapperFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new MapperFactory(provider);
  }

  public static LanguageSelectorFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new LanguageSelectorFeature(featureFlagFactory);
  }

  @Override 
  public LanguageSelectorFeature get() {
    // With nothing cached, each call builds a separate LanguageSelectorFeature.
    return provideInstance(provider.get());
  }
}
