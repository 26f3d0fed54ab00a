package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a MenuValviVanFeature backed by the FeatureFlagFactory binding.
 */
public final class CursorFactory implements Factory<MenuValviVanFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public CursorFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    this.provider = provider;
  }

  public static CursorFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new CursorFactory(provider);
  }

  public static MenuValviVanFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new MenuValviVanFeature(featureFlagFactory);
  }

  @Override 
  public MenuValviVanFeature get() {
    // Nothing is cached here, so every call builds a new MenuValviVanFeature.
    return provideInstance(provider.get());
  }
}
