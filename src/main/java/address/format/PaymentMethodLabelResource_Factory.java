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
public final class PaymentMethodLabelResource_Factory implements Factory<PaymentMethodLabelResource> {
  private final Provider<CountryCode> countryCodeProvider;

  public PaymentMethodLabelResource_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public PaymentMethodLabelResource get() {
    return newInstance(countryCodeProvider.get());
  }

  public static PaymentMethodLabelResource_Factory create(
      Provider<CountryCode> countryCodeProvider) {
    return new PaymentMethodLabelResource_Factory(countryCodeProvider);
  }

  public static PaymentMethodLabelResource newInstance(CountryCode countryCode) {
    return new PaymentMethodLabelResource(countryCode);
  }
}
