/*
 * Supplies MenuMultiLanguageFeature. get resolves the FeatureFlagFactory provider and passes it to
 * provideInstance, which constructs a new feature each time.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FilterFactory implements Factory<MenuMultiLanguageFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public FilterFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    this.provider = provider;
  }

  public static FilterFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new FilterFactory(provider);
  }

  public static MenuMultiLanguageFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new MenuMultiLanguageFeature(featureFlagFactory);
  }

  @Override 
  public MenuMultiLanguageFeature get() {
    // With nothing cached, each call builds a separate MenuMultiLanguageFeature.
    return provideInstance(provider.get());
  }
}
