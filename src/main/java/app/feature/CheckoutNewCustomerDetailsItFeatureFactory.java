/*
 * Builds CheckoutNewCustomerDetailsItFeature objects for Dagger in the same way as the Ie variant.
 * The two stored providers are read inside get(), and the FeatureFlagFactory and CountryCode they
 * return go to newInstance. newInstance constructs the feature directly, so it can also be called
 * without any providers.
 */
package app.feature;

import config.CountryCode;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutNewCustomerDetailsItFeatureFactory implements Factory<CheckoutNewCustomerDetailsItFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  private final Provider<CountryCode> countryProvider;

  public CheckoutNewCustomerDetailsItFeatureFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<CountryCode> countryProvider) {
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
    this.countryProvider = countryProvider;
  }

  @Override
  public CheckoutNewCustomerDetailsItFeature get() {
    // Every call constructs a new feature, so callers that need one shared instance must scope it
    // elsewhere.
    return newInstance(featureFlagFactoryProvider.get(), countryProvider.get());
  }

  public static CheckoutNewCustomerDetailsItFeatureFactory of(Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<CountryCode> countryProvider) {
    return new CheckoutNewCustomerDetailsItFeatureFactory(featureFlagFactoryProvider, countryProvider);
  }

  public static CheckoutNewCustomerDetailsItFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory, CountryCode country) {
    return new CheckoutNewCustomerDetailsItFeature(featureFlagFactory, country);
  }
}
