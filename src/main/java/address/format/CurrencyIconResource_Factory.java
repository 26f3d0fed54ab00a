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
public final class CurrencyIconResource_Factory implements Factory<CurrencyIconResource> {
  private final Provider<CountryCode> countryCodeProvider;

  public CurrencyIconResource_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CurrencyIconResource get() {
    return newInstance(countryCodeProvider.get());
  }

  public static CurrencyIconResource_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new CurrencyIconResource_Factory(countryCodeProvider);
  }

  public static CurrencyIconResource newInstance(CountryCode countryCode) {
    return new CurrencyIconResource(countryCode);
  }
}
