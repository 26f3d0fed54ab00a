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
public final class PaymentMethodReferenceLabelResource_Factory implements Factory<PaymentMethodReferenceLabelResource> {
  private final Provider<CountryCode> countryCodeProvider;

  public PaymentMethodReferenceLabelResource_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public PaymentMethodReferenceLabelResource get() {
    return newInstance(countryCodeProvider.get());
  }

  public static PaymentMethodReferenceLabelResource_Factory create(
      Provider<CountryCode> countryCodeProvider) {
    return new PaymentMethodReferenceLabelResource_Factory(countryCodeProvider);
  }

  public static PaymentMethodReferenceLabelResource newInstance(CountryCode countryCode) {
    return new PaymentMethodReferenceLabelResource(countryCode);
  }
}
