package config;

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
public final class CountryCodeUtil_Factory implements Factory<CountryCodeUtil> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Brand2> brandProvider;

  public CountryCodeUtil_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<Brand2> brandProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.brandProvider = brandProvider;
  }

  @Override
  public CountryCodeUtil get() {
    return newInstance(countryCodeProvider.get(), brandProvider.get());
  }

  public static CountryCodeUtil_Factory create(Provider<CountryCode> countryCodeProvider,
      Provider<Brand2> brandProvider) {
    return new CountryCodeUtil_Factory(countryCodeProvider, brandProvider);
  }

  public static CountryCodeUtil newInstance(CountryCode countryCode, Brand2 brand) {
    return new CountryCodeUtil(countryCode, brand);
  }
}
