package app.checkout3;

import address.format.MarketingConsentConfig.MarketingConsentInfo;
import config.CountryCode;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies marketing consent info chosen for the given country code.
 */
public final class ProviderFactory implements Factory<MarketingConsentInfo> {
  public static MarketingConsentInfo provide(CountryCode countryCode) {
    // A null result from the module is rejected.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideMarketingConsentInfo(countryCode));
  }
}
