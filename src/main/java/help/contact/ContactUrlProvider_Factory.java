package help.contact;

import config.AppConfiguration;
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
public final class ContactUrlProvider_Factory implements Factory<ContactUrlProvider> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public ContactUrlProvider_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public ContactUrlProvider get() {
    return newInstance(countryCodeProvider.get(), appConfigurationProvider.get());
  }

  public static ContactUrlProvider_Factory create(Provider<CountryCode> countryCodeProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new ContactUrlProvider_Factory(countryCodeProvider, appConfigurationProvider);
  }

  public static ContactUrlProvider newInstance(CountryCode countryCode,
      AppConfiguration appConfiguration) {
    return new ContactUrlProvider(countryCode, appConfiguration);
  }
}
