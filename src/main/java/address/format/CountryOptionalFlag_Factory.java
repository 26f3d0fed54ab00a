package address.format;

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
public final class CountryOptionalFlag_Factory implements Factory<CountryOptionalFlag> {
  private final Provider<CountryCode> countryCodeProvider;

  public CountryOptionalFlag_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CountryOptionalFlag get() {
    return newInstance(countryCodeProvider.get());
  }

  public static CountryOptionalFlag_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new CountryOptionalFlag_Factory(countryCodeProvider);
  }

  public static CountryOptionalFlag newInstance(CountryCode countryCode) {
    return new CountryOptionalFlag(countryCode);
  }
}
