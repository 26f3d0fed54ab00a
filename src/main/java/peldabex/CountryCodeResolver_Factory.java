package peldabex;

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
public final class CountryCodeResolver_Factory implements Factory<CountryCodeResolver> {
  private final Provider<CountryCode> countryCodeProvider;

  public CountryCodeResolver_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CountryCodeResolver get() {
    return newInstance(countryCodeProvider.get());
  }

  public static CountryCodeResolver_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new CountryCodeResolver_Factory(countryCodeProvider);
  }

  public static CountryCodeResolver newInstance(CountryCode countryCode) {
    return new CountryCodeResolver(countryCode);
  }
}
