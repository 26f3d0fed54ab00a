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
public final class PharmacyLicenseIcon_Factory implements Factory<PharmacyLicenseIcon> {
  private final Provider<CountryCode> countryCodeProvider;

  public PharmacyLicenseIcon_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public PharmacyLicenseIcon get() {
    return newInstance(countryCodeProvider.get());
  }

  public static PharmacyLicenseIcon_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new PharmacyLicenseIcon_Factory(countryCodeProvider);
  }

  public static PharmacyLicenseIcon newInstance(CountryCode countryCode) {
    return new PharmacyLicenseIcon(countryCode);
  }
}
