package app.braze;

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
public final class BrandedCrossSell_Factory implements Factory<BrandedCrossSell> {
  private final Provider<CountryCode> countryCodeProvider;

  public BrandedCrossSell_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public BrandedCrossSell get() {
    return newInstance(countryCodeProvider.get());
  }

  public static BrandedCrossSell_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new BrandedCrossSell_Factory(countryCodeProvider);
  }

  public static BrandedCrossSell newInstance(CountryCode countryCode) {
    return new BrandedCrossSell(countryCode);
  }
}
