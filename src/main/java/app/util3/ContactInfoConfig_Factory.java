package app.util3;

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
public final class ContactInfoConfig_Factory implements Factory<ContactInfoConfig> {
  private final Provider<CountryCode> countryCodeProvider;

  public ContactInfoConfig_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public ContactInfoConfig get() {
    return newInstance(countryCodeProvider.get());
  }

  public static ContactInfoConfig_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new ContactInfoConfig_Factory(countryCodeProvider);
  }

  public static ContactInfoConfig newInstance(CountryCode countryCode) {
    return new ContactInfoConfig(countryCode);
  }
}
