package menu.adapter;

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
public final class PharmacyRegisterLink_Factory implements Factory<PharmacyRegisterLink> {
  private final Provider<CountryCode> countryCodeProvider;

  public PharmacyRegisterLink_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public PharmacyRegisterLink get() {
    return newInstance(countryCodeProvider.get());
  }

  public static PharmacyRegisterLink_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new PharmacyRegisterLink_Factory(countryCodeProvider);
  }

  public static PharmacyRegisterLink newInstance(CountryCode countryCode) {
    return new PharmacyRegisterLink(countryCode);
  }
}
