package app.address3;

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
public final class CountryRecentSearchFields_Factory implements Factory<CountryRecentSearchFields> {
  private final Provider<CountryCode> countryCodeProvider;

  public CountryRecentSearchFields_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CountryRecentSearchFields get() {
    return newInstance(countryCodeProvider.get());
  }

  public static CountryRecentSearchFields_Factory create(
      Provider<CountryCode> countryCodeProvider) {
    return new CountryRecentSearchFields_Factory(countryCodeProvider);
  }

  public static CountryRecentSearchFields newInstance(CountryCode countryCode) {
    return new CountryRecentSearchFields(countryCode);
  }
}
