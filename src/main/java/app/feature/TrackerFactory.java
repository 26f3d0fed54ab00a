/*
 * Supplies SkipSuggestionsListFeature. get resolves the FeatureFlagFactory provider and passes it
 * to provideInstance, which constructs a new feature each time.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackerFactory implements Factory<SkipSuggestionsListFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public TrackerFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    this.provider = provider;
  }

  public static TrackerFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new TrackerFactory(provider);
  }

  public static SkipSuggestionsListFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new SkipSuggestionsListFeature(featureFlagFactory);
  }

  @Override 
  public SkipSuggestionsListFeature get() {
    // With nothing cached, each call builds a separate SkipSuggestionsListFeature.
    return provideInstance(provider.get());
  }
}
