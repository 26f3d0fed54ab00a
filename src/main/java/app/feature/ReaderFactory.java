package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a LanraLiaFeature backed by the shared FeatureFlagFactory binding.
 */
public final class ReaderFactory implements Factory<LanraLiaFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public ReaderFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    this.provider = provider;
  }

  public static ReaderFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new ReaderFactory(provider);
  }

  public static LanraLiaFeature provideInstance(FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new LanraLiaFeature(featureFlagFactory);
  }

  @Override 
  public LanraLiaFeature get() {
    // Nothing is cached here, so every call builds a new LanraLiaFeature.
    return provideInstance(provider.get());
  }
}
