package app.basket.presentation;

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
public final class ServiceFeeTexts_Factory implements Factory<ServiceFeeTexts> {
  private final Provider<CountryCode> countryCodeProvider;

  public ServiceFeeTexts_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public ServiceFeeTexts get() {
    return newInstance(countryCodeProvider.get());
  }

  public static ServiceFeeTexts_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new ServiceFeeTexts_Factory(countryCodeProvider);
  }

  public static ServiceFeeTexts newInstance(CountryCode countryCode) {
    return new ServiceFeeTexts(countryCode);
  }
}
