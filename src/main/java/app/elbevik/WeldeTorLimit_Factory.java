package app.elbevik;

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
public final class WeldeTorLimit_Factory implements Factory<WeldeTorLimit> {
  private final Provider<CountryCode> countryCodeProvider;

  public WeldeTorLimit_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public WeldeTorLimit get() {
    return newInstance(countryCodeProvider.get());
  }

  public static WeldeTorLimit_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new WeldeTorLimit_Factory(countryCodeProvider);
  }

  public static WeldeTorLimit newInstance(CountryCode countryCode) {
    return new WeldeTorLimit(countryCode);
  }
}
