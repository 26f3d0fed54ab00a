/*
 * Dagger factory that yields a MarketingCheckboxUseCase from CheckoutModule's
 * provideMarketingConsentUseCase, combining CheckoutFeatures, MarketingConsentInfo, a
 * SetMarketingPreferencesUseCase and a CheckoutLogger. The constructor stores the four providers,
 * and get() resolves them in that order before handing them to the static provide, which
 * null-checks the module's result. MarketingConsentInfo and CheckoutFeatures are the types
 * ProviderFactory and OrderCreatorFactory produce in this package.
 */
package app.checkout3;

import address.format.MarketingConsentConfig.MarketingConsentInfo;
import app.checkout6.MarketingCheckboxUseCase;
import app.preferences.marketing.SetMarketingPreferencesUseCase;
import checkout.features.CheckoutFeatures;
import checkout.logging.CheckoutLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentFactory implements Factory<MarketingCheckboxUseCase> {
  private final Provider<CheckoutFeatures> checkoutFeaturesProvider;

  /**
   * MarketingConsentInfo is the type ProviderFactory derives from a CountryCode, so this input
   * depends on the country code.
   */
  private final Provider<MarketingConsentInfo> marketingConsentInfoProvider;

  private final Provider<SetMarketingPreferencesUseCase> marketingPreferencesUseCaseProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  public ComponentFactory(Provider<CheckoutFeatures> checkoutFeaturesProvider, Provider<MarketingConsentInfo> marketingConsentInfoProvider, Provider<SetMarketingPreferencesUseCase> marketingPreferencesUseCaseProvider, Provider<CheckoutLogger> checkoutLoggerProvider) {
    this.checkoutFeaturesProvider = checkoutFeaturesProvider;
    this.marketingConsentInfoProvider = marketingConsentInfoProvider;
    this.marketingPreferencesUseCaseProvider = marketingPreferencesUseCaseProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
  }

  @Override
  public MarketingCheckboxUseCase get() {
    // Each call resolves all four providers again and makes a new module call, since nothing is
    // cached in this class.
    return provide(checkoutFeaturesProvider.get(), marketingConsentInfoProvider.get(), marketingPreferencesUseCaseProvider.get(), checkoutLoggerProvider.get());
  }

  public static MarketingCheckboxUseCase provide(CheckoutFeatures checkoutFeatures,
      MarketingConsentInfo marketingConsentInfo, SetMarketingPreferencesUseCase marketingPreferencesUseCase,
      CheckoutLogger checkoutLogger) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideMarketingConsentUseCase(checkoutFeatures, marketingConsentInfo, marketingPreferencesUseCase, checkoutLogger));
  }
}
