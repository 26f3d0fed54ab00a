package app.checkout3;

import app.checkout6.PayPalController;
import app.garsatia.GarsatiaIdProvider;
import app.payment.tracking.PaymentEventLogging;
import app.paypal.checkout.PayPalPaymentsFacade;
import checkout.customerdetails.mapper.DisplayBreakdownMapper;
import checkout.logging.CheckoutLogger;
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
public final class CheckoutModule_ProvidePayPalUseCaseFactory implements Factory<PayPalController> {
  private final Provider<DisplayBreakdownMapper> payPalMapperProvider;

  private final Provider<PayPalPaymentsFacade> payPalPaymentsFacadeProvider;

  private final Provider<GarsatiaIdProvider> garsatiaIdProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  private final Provider<PaymentEventLogging> paymentTrackerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public CheckoutModule_ProvidePayPalUseCaseFactory(
      Provider<DisplayBreakdownMapper> payPalMapperProvider,
      Provider<PayPalPaymentsFacade> payPalPaymentsFacadeProvider,
      Provider<GarsatiaIdProvider> garsatiaIdProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<PaymentEventLogging> paymentTrackerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.payPalMapperProvider = payPalMapperProvider;
    this.payPalPaymentsFacadeProvider = payPalPaymentsFacadeProvider;
    this.garsatiaIdProvider = garsatiaIdProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public PayPalController get() {
    return providePayPalUseCase(payPalMapperProvider.get(), payPalPaymentsFacadeProvider.get(), garsatiaIdProvider.get(), checkoutLoggerProvider.get(), paymentTrackerProvider.get(), countryCodeProvider.get());
  }

  public static CheckoutModule_ProvidePayPalUseCaseFactory create(
      Provider<DisplayBreakdownMapper> payPalMapperProvider,
      Provider<PayPalPaymentsFacade> payPalPaymentsFacadeProvider,
      Provider<GarsatiaIdProvider> garsatiaIdProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<PaymentEventLogging> paymentTrackerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new CheckoutModule_ProvidePayPalUseCaseFactory(payPalMapperProvider, payPalPaymentsFacadeProvider, garsatiaIdProvider, checkoutLoggerProvider, paymentTrackerProvider, countryCodeProvider);
  }

  public static PayPalController providePayPalUseCase(DisplayBreakdownMapper payPalMapper,
      PayPalPaymentsFacade payPalPaymentsFacade, GarsatiaIdProvider garsatiaIdProvider,
      CheckoutLogger checkoutLogger, PaymentEventLogging paymentTracker, CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.providePayPalUseCase(payPalMapper, payPalPaymentsFacade, garsatiaIdProvider, checkoutLogger, paymentTracker, countryCode));
  }
}
