/*
 * Builds AuCheckoutAddressFeature from a FeatureFlagFactory and a CountryCode, the same inputs
 * ContextFactory uses. get resolves both providers and passes them to provideInstance, which calls
 * the constructor.
 */
package app.feature;

import config.CountryCode;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReporterFactory implements Factory<AuCheckoutAddressFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> firstProvider;

  private final Provider<CountryCode> secondProvider;

  public ReporterFactory(Provider<FeatureToggle.FeatureFlagFactory> firstProvider,
      Provider<CountryCode> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ReporterFactory of(Provider<FeatureToggle.FeatureFlagFactory> firstProvider,
      Provider<CountryCode> secondProvider) {
    return new ReporterFactory(firstProvider, secondProvider);
  }

  public static AuCheckoutAddressFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory, CountryCode countryCode) {
    return new AuCheckoutAddressFeature(featureFlagFactory, countryCode);
  }

  @Override 
  public AuCheckoutAddressFeature get() {
    // The CountryCode is read from its provider on each call rather than held, and each call
    // returns a new feature built from whatever value that provider gives.
    return provideInstance(firstProvider.get(), secondProvider.get());
  }
}
