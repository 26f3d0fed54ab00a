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
public final class CountryBooleanFlag_Factory implements Factory<CountryBooleanFlag> {
  private final Provider<CountryCode> countryCodeProvider;

  public CountryBooleanFlag_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CountryBooleanFlag get() {
    return newInstance(countryCodeProvider.get());
  }

  public static CountryBooleanFlag_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new CountryBooleanFlag_Factory(countryCodeProvider);
  }

  public static CountryBooleanFlag newInstance(CountryCode countryCode) {
    return new CountryBooleanFlag(countryCode);
  }
}
