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
public final class AddressLineNumberSelector_Factory implements Factory<AddressLineNumberSelector> {
  private final Provider<CountryCode> countryCodeProvider;

  public AddressLineNumberSelector_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AddressLineNumberSelector get() {
    return newInstance(countryCodeProvider.get());
  }

  public static AddressLineNumberSelector_Factory create(
      Provider<CountryCode> countryCodeProvider) {
    return new AddressLineNumberSelector_Factory(countryCodeProvider);
  }

  public static AddressLineNumberSelector newInstance(CountryCode countryCode) {
    return new AddressLineNumberSelector(countryCode);
  }
}
