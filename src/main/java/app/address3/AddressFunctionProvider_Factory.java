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
public final class AddressFunctionProvider_Factory implements Factory<AddressFunctionProvider> {
  private final Provider<CountryCode> countryCodeProvider;

  public AddressFunctionProvider_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AddressFunctionProvider get() {
    return newInstance(countryCodeProvider.get());
  }

  public static AddressFunctionProvider_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new AddressFunctionProvider_Factory(countryCodeProvider);
  }

  public static AddressFunctionProvider newInstance(CountryCode countryCode) {
    return new AddressFunctionProvider(countryCode);
  }
}
