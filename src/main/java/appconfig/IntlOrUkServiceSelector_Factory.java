package appconfig;

import app.auth.social.IntlAccountServiceClient;
import app.auth.social.UnsupportedSocialProviders;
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
public final class IntlOrUkServiceSelector_Factory implements Factory<IntlOrUkServiceSelector> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<IntlAccountServiceClient> intlServiceClientProvider;

  private final Provider<UnsupportedSocialProviders> ukServiceClientProvider;

  public IntlOrUkServiceSelector_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<IntlAccountServiceClient> intlServiceClientProvider,
      Provider<UnsupportedSocialProviders> ukServiceClientProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.intlServiceClientProvider = intlServiceClientProvider;
    this.ukServiceClientProvider = ukServiceClientProvider;
  }

  @Override
  public IntlOrUkServiceSelector get() {
    return newInstance(countryCodeProvider.get(), intlServiceClientProvider.get(), ukServiceClientProvider.get());
  }

  public static IntlOrUkServiceSelector_Factory create(Provider<CountryCode> countryCodeProvider,
      Provider<IntlAccountServiceClient> intlServiceClientProvider,
      Provider<UnsupportedSocialProviders> ukServiceClientProvider) {
    return new IntlOrUkServiceSelector_Factory(countryCodeProvider, intlServiceClientProvider, ukServiceClientProvider);
  }

  public static IntlOrUkServiceSelector newInstance(CountryCode countryCode,
      IntlAccountServiceClient intlServiceClient, UnsupportedSocialProviders ukServiceClient) {
    return new IntlOrUkServiceSelector(countryCode, intlServiceClient, ukServiceClient);
  }
}
