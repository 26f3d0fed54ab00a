package app.checkout.di;

import app.payment.api.PaymentServiceClient;
import applocale.LanguageTagProvider;
import com.renvalio.checkout.api.service.OneAppPaymentService;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class CheckoutServiceFactory_CreatePaymentServiceClientFactory implements Factory<PaymentServiceClient> {
  private final Provider<OneAppPaymentService> paymentServiceProvider;

  private final Provider<LanguageTagProvider> languageTagProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public CheckoutServiceFactory_CreatePaymentServiceClientFactory(
      Provider<OneAppPaymentService> paymentServiceProvider,
      Provider<LanguageTagProvider> languageTagProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.languageTagProvider = languageTagProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public PaymentServiceClient get() {
    return createPaymentServiceClient(paymentServiceProvider.get(), languageTagProvider.get(), countryCodeProvider.get());
  }

  public static CheckoutServiceFactory_CreatePaymentServiceClientFactory create(
      Provider<OneAppPaymentService> paymentServiceProvider,
      Provider<LanguageTagProvider> languageTagProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new CheckoutServiceFactory_CreatePaymentServiceClientFactory(paymentServiceProvider, languageTagProvider, countryCodeProvider);
  }

  public static PaymentServiceClient createPaymentServiceClient(OneAppPaymentService paymentService,
      LanguageTagProvider languageTagProvider, CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(CheckoutServiceFactory.INSTANCE.createPaymentServiceClient(paymentService, languageTagProvider, countryCode));
  }
}
