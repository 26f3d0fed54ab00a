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
public final class CountryVisibilityFlag_Factory implements Factory<CountryVisibilityFlag> {
  private final Provider<CountryCode> countryCodeProvider;

  public CountryVisibilityFlag_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CountryVisibilityFlag get() {
    return newInstance(countryCodeProvider.get());
  }

  public static CountryVisibilityFlag_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new CountryVisibilityFlag_Factory(countryCodeProvider);
  }

  public static CountryVisibilityFlag newInstance(CountryCode countryCode) {
    return new CountryVisibilityFlag(countryCode);
  }
}
