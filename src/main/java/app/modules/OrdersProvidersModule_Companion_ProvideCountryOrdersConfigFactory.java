package app.modules;

import config.CountryCode;
import countryorders.CountryOrdersConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.modules.OrdersScope")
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
public final class OrdersProvidersModule_Companion_ProvideCountryOrdersConfigFactory implements Factory<CountryOrdersConfig> {
  private final Provider<CountryCode> countryCodeProvider;

  public OrdersProvidersModule_Companion_ProvideCountryOrdersConfigFactory(
      Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CountryOrdersConfig get() {
    return provideCountryOrdersConfig(countryCodeProvider.get());
  }

  public static OrdersProvidersModule_Companion_ProvideCountryOrdersConfigFactory create(
      Provider<CountryCode> countryCodeProvider) {
    return new OrdersProvidersModule_Companion_ProvideCountryOrdersConfigFactory(countryCodeProvider);
  }

  public static CountryOrdersConfig provideCountryOrdersConfig(CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(OrdersProvidersModule.Companion.provideCountryOrdersConfig(countryCode));
  }
}
