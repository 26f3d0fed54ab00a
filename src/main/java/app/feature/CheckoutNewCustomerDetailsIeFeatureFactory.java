/*
 * Builds CheckoutNewCustomerDetailsIeFeature objects for Dagger. The constructor keeps two
 * providers. get() pulls a FeatureFlagFactory and a CountryCode from them and passes both to
 * newInstance, which calls the feature's constructor. Each get() call therefore yields a new
 * feature built from whatever the providers return at that moment.
 */
package app.feature;

import config.CountryCode;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutNewCustomerDetailsIeFeatureFactory implements Factory<CheckoutNewCustomerDetailsIeFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  private final Provider<CountryCode> countryProvider;

  public CheckoutNewCustomerDetailsIeFeatureFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<CountryCode> countryProvider) {
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
    this.countryProvider = countryProvider;
  }

  @Override
  public CheckoutNewCustomerDetailsIeFeature get() {
    // Both providers are asked on every call, flag factory first and then country; nothing is
    // cached here.
    return newInstance(featureFlagFactoryProvider.get(), countryProvider.get());
  }

  public static CheckoutNewCustomerDetailsIeFeatureFactory of(Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<CountryCode> countryProvider) {
    return new CheckoutNewCustomerDetailsIeFeatureFactory(featureFlagFactoryProvider, countryProvider);
  }

  public static CheckoutNewCustomerDetailsIeFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory, CountryCode country) {
    return new CheckoutNewCustomerDetailsIeFeature(featureFlagFactory, country);
  }
}
