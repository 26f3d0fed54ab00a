/*
 * Supplies RequestModule.MarketingConsentCountryConfig instances. The only input is the country:
 * get() reads the CountryCode provider and newInstance passes it to the nested config's
 * constructor. No feature flags are involved.
 */
package app.feature;

import config.CountryCode;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarketingConsentCountryConfigFactory implements Factory<RequestModule.MarketingConsentCountryConfig> {
  private final Provider<CountryCode> countryProvider;

  public MarketingConsentCountryConfigFactory(Provider<CountryCode> countryProvider) {
    this.countryProvider = countryProvider;
  }

  @Override
  public RequestModule.MarketingConsentCountryConfig get() {
    return newInstance(countryProvider.get());
  }

  public static MarketingConsentCountryConfigFactory of(Provider<CountryCode> countryProvider) {
    return new MarketingConsentCountryConfigFactory(countryProvider);
  }

  /**
   * A new config object is created per call from the given country.
   */
  public static RequestModule.MarketingConsentCountryConfig newInstance(CountryCode country) {
    return new RequestModule.MarketingConsentCountryConfig(country);
  }
}
