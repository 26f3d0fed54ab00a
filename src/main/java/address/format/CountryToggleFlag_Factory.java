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
public final class CountryToggleFlag_Factory implements Factory<CountryToggleFlag> {
  private final Provider<CountryCode> countryCodeProvider;

  public CountryToggleFlag_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CountryToggleFlag get() {
    return newInstance(countryCodeProvider.get());
  }

  public static CountryToggleFlag_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new CountryToggleFlag_Factory(countryCodeProvider);
  }

  public static CountryToggleFlag newInstance(CountryCode countryCode) {
    return new CountryToggleFlag(countryCode);
  }
}
