package appconfig;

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
public final class DefaultCountrySelector_Factory implements Factory<DefaultCountrySelector> {
  private final Provider<CountryCode> countryCodeProvider;

  public DefaultCountrySelector_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public DefaultCountrySelector get() {
    return newInstance(countryCodeProvider.get());
  }

  public static DefaultCountrySelector_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new DefaultCountrySelector_Factory(countryCodeProvider);
  }

  public static DefaultCountrySelector newInstance(CountryCode countryCode) {
    return new DefaultCountrySelector(countryCode);
  }
}
