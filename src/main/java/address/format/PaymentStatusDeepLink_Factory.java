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
public final class PaymentStatusDeepLink_Factory implements Factory<PaymentStatusDeepLink> {
  private final Provider<CountryCode> countryCodeProvider;

  public PaymentStatusDeepLink_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public PaymentStatusDeepLink get() {
    return newInstance(countryCodeProvider.get());
  }

  public static PaymentStatusDeepLink_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new PaymentStatusDeepLink_Factory(countryCodeProvider);
  }

  public static PaymentStatusDeepLink newInstance(CountryCode countryCode) {
    return new PaymentStatusDeepLink(countryCode);
  }
}
