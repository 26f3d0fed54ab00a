package postcode;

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
public final class ValidationExpressionProvider_Factory implements Factory<ValidationExpressionProvider> {
  private final Provider<CountryCode> countryCodeProvider;

  public ValidationExpressionProvider_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public ValidationExpressionProvider get() {
    return newInstance(countryCodeProvider.get());
  }

  public static ValidationExpressionProvider_Factory create(
      Provider<CountryCode> countryCodeProvider) {
    return new ValidationExpressionProvider_Factory(countryCodeProvider);
  }

  public static ValidationExpressionProvider newInstance(CountryCode countryCode) {
    return new ValidationExpressionProvider(countryCode);
  }
}
