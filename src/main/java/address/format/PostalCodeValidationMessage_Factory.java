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
public final class PostalCodeValidationMessage_Factory implements Factory<PostalCodeValidationMessage> {
  private final Provider<CountryCode> countryCodeProvider;

  public PostalCodeValidationMessage_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public PostalCodeValidationMessage get() {
    return newInstance(countryCodeProvider.get());
  }

  public static PostalCodeValidationMessage_Factory create(
      Provider<CountryCode> countryCodeProvider) {
    return new PostalCodeValidationMessage_Factory(countryCodeProvider);
  }

  public static PostalCodeValidationMessage newInstance(CountryCode countryCode) {
    return new PostalCodeValidationMessage(countryCode);
  }
}
