/*
 * Supplies MenuBasketSubstitutionFeature instances. The stored FeatureFlagFactory provider is read
 * inside get(), and newInstance wraps the result in a new feature object.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuBasketSubstitutionFeatureFactory implements Factory<MenuBasketSubstitutionFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  public MenuBasketSubstitutionFeatureFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
  }

  @Override
  public MenuBasketSubstitutionFeature get() {
    // Each request builds a separate feature, and the provider is read anew every time.
    return newInstance(featureFlagFactoryProvider.get());
  }

  public static MenuBasketSubstitutionFeatureFactory of(
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    return new MenuBasketSubstitutionFeatureFactory(featureFlagFactoryProvider);
  }

  public static MenuBasketSubstitutionFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new MenuBasketSubstitutionFeature(featureFlagFactory);
  }
}
