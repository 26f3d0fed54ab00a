package app.helpcentre.di;

import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import garleren.config.CustomerServiceConfig;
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
public final class HelpCentreModule_ProvideCustomerServiceConfigFactory implements Factory<CustomerServiceConfig> {
  private final Provider<CountryCode> countryCodeProvider;

  public HelpCentreModule_ProvideCustomerServiceConfigFactory(
      Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CustomerServiceConfig get() {
    return provideCustomerServiceConfig(countryCodeProvider.get());
  }

  public static HelpCentreModule_ProvideCustomerServiceConfigFactory create(
      Provider<CountryCode> countryCodeProvider) {
    return new HelpCentreModule_ProvideCustomerServiceConfigFactory(countryCodeProvider);
  }

  public static CustomerServiceConfig provideCustomerServiceConfig(CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideCustomerServiceConfig(countryCode));
  }
}
