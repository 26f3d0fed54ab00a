package app.checkout3;

import address.format.MarketingConsentConfig.MarketingConsentInfo;
import config.CountryCode;
import factory.Factory;
import factory.Preconditions2;

/**
 * Supplies marketing consent info chosen for the given country code.
 */
public final class ProviderFactory implements Factory<MarketingConsentInfo> {
  public static MarketingConsentInfo provide(CountryCode countryCode) {
    // A null result from the module is rejected.
    return Preconditions2.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideMarketingConsentInfo(countryCode));
  }
}
