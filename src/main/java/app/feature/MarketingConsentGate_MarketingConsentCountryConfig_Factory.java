package app.feature;

import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class MarketingConsentGate_MarketingConsentCountryConfig_Factory implements Factory<MarketingConsentGate.MarketingConsentCountryConfig> {
  private final Provider<CountryCode> countryCodeProvider;

  public MarketingConsentGate_MarketingConsentCountryConfig_Factory(
      Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public MarketingConsentGate.MarketingConsentCountryConfig get() {
    return newInstance(countryCodeProvider.get());
  }

  public static MarketingConsentGate_MarketingConsentCountryConfig_Factory create(
      Provider<CountryCode> countryCodeProvider) {
    return new MarketingConsentGate_MarketingConsentCountryConfig_Factory(countryCodeProvider);
  }

  public static MarketingConsentGate.MarketingConsentCountryConfig newInstance(
      CountryCode countryCode) {
    return new MarketingConsentGate.MarketingConsentCountryConfig(countryCode);
  }
}
