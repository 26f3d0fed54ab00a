/*
 * Builds NewCustomerDetailsAnzFeature from a FeatureFlagFactory and a CountryCode. get resolves
 * both providers and passes them to provideInstance, which calls the constructor.
 */
package app.feature;

import config.CountryCode;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextFactory implements Factory<NewCustomerDetailsAnzFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> firstProvider;

  private final Provider<CountryCode> secondProvider;

  public ContextFactory(Provider<FeatureToggle.FeatureFlagFactory> firstProvider,
      Provider<CountryCode> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ContextFactory of(Provider<FeatureToggle.FeatureFlagFactory> firstProvider,
      Provider<CountryCode> secondProvider) {
    return new ContextFactory(firstProvider, secondProvider);
  }

  public static NewCustomerDetailsAnzFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory, CountryCode countryCode) {
    return new NewCustomerDetailsAnzFeature(featureFlagFactory, countryCode);
  }

  @Override 
  public NewCustomerDetailsAnzFeature get() {
    // The CountryCode is read from its provider on each call, not captured once, and each call
    // returns a new feature built from whatever value that provider gives.
    return provideInstance(firstProvider.get(), secondProvider.get());
  }
}
