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
public final class AddressFormatter_Factory implements Factory<AddressFormatter> {
  private final Provider<CountryCode> countryCodeProvider;

  public AddressFormatter_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AddressFormatter get() {
    return newInstance(countryCodeProvider.get());
  }

  public static AddressFormatter_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new AddressFormatter_Factory(countryCodeProvider);
  }

  public static AddressFormatter newInstance(CountryCode countryCode) {
    return new AddressFormatter(countryCode);
  }
}
