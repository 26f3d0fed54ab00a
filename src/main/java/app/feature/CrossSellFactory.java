/*
 * Creates CrossSell objects from a FeatureFlagFactory and a CountryCode. of() and the constructor
 * only store the two providers. Nothing is read from them until get(), which resolves both and
 * constructs a new CrossSell through newInstance.
 */
package app.feature;

import config.CountryCode;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CrossSellFactory implements Factory<CrossSell> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  private final Provider<CountryCode> countryProvider;

  public CrossSellFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<CountryCode> countryProvider) {
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
    this.countryProvider = countryProvider;
  }

  @Override
  public CrossSell get() {
    // The flag factory is resolved before the country. If either provider fails, no CrossSell is
    // built.
    return newInstance(featureFlagFactoryProvider.get(), countryProvider.get());
  }

  public static CrossSellFactory of(Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<CountryCode> countryProvider) {
    return new CrossSellFactory(featureFlagFactoryProvider, countryProvider);
  }

  public static CrossSell newInstance(FeatureToggle.FeatureFlagFactory featureFlagFactory,
      CountryCode country) {
    return new CrossSell(featureFlagFactory, country);
  }
}
