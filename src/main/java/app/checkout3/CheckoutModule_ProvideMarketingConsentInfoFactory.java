package app.checkout3;

import address.format.MarketingConsentConfig;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CheckoutModule_ProvideMarketingConsentInfoFactory implements Factory<MarketingConsentConfig.MarketingConsentInfo> {
  private final Provider<CountryCode> countryCodeProvider;

  public CheckoutModule_ProvideMarketingConsentInfoFactory(
      Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public MarketingConsentConfig.MarketingConsentInfo get() {
    return provideMarketingConsentInfo(countryCodeProvider.get());
  }

  public static CheckoutModule_ProvideMarketingConsentInfoFactory create(
      Provider<CountryCode> countryCodeProvider) {
    return new CheckoutModule_ProvideMarketingConsentInfoFactory(countryCodeProvider);
  }

  public static MarketingConsentConfig.MarketingConsentInfo provideMarketingConsentInfo(
      CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideMarketingConsentInfo(countryCode));
  }
}
