/*
 * Dagger factory that derives MarketingConsentInfo from a CountryCode through CheckoutModule's
 * provideMarketingConsentInfo, and that result type is an input of ComponentFactory's marketing
 * checkbox use case.
 */
package app.checkout3;

import address.format.MarketingConsentConfig.MarketingConsentInfo;
import config.CountryCode;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderFactory implements Factory<MarketingConsentInfo> {
  private final Provider<CountryCode> countryCodeProvider;

  public ProviderFactory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public MarketingConsentInfo get() {
    return provide(countryCodeProvider.get());
  }

  /**
   * A null module result is rejected with NullPointerException.
   */
  public static MarketingConsentInfo provide(CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideMarketingConsentInfo(countryCode));
  }
}
