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
public final class AddressLineSelector_Factory implements Factory<AddressLineSelector> {
  private final Provider<CountryCode> countryCodeProvider;

  public AddressLineSelector_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AddressLineSelector get() {
    return newInstance(countryCodeProvider.get());
  }

  public static AddressLineSelector_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new AddressLineSelector_Factory(countryCodeProvider);
  }

  public static AddressLineSelector newInstance(CountryCode countryCode) {
    return new AddressLineSelector(countryCode);
  }
}
