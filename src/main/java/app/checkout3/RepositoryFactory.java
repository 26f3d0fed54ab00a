/*
 * Dagger factory that builds a PayPalController through CheckoutModule's providePayPalUseCase,
 * taking a DisplayBreakdownMapper ahead of the inputs the class comment names and a
 * PaymentEventLogging after the logger. get() resolves the six providers left to right in field
 * order and passes them to the static provide, which null-checks the module's result. The facade
 * and the PaymentEventLogging are the types ActivityNavigatorFactory and AccountStoreFactory
 * produce.
 */
package app.checkout3;

import app.checkout6.PayPalController;
import app.payment.tracking.PaymentEventLogging;
import checkout.customerdetails.mapper.DisplayBreakdownMapper;
import checkout.logging.CheckoutLogger;
import config.CountryCode;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import paypal.PayPalPaymentsFacade;
import garsatia.GarsatiaIdProvider;

/**
 * Supplies the PayPal controller, wiring the facade, Garsatia id provider, logging and country code
 * together.
 */
public final class RepositoryFactory implements Factory<PayPalController> {
  /**
   * The DisplayBreakdownMapper is the first argument to the module, ahead of the facade.
   */
  private final Provider<DisplayBreakdownMapper> displayBreakdownMapperProvider;

  /**
   * PayPalPaymentsFacade is the type ActivityNavigatorFactory builds from an Activity.
   */
  private final Provider<PayPalPaymentsFacade> payPalPaymentsFacadeProvider;

  private final Provider<GarsatiaIdProvider> garsatiaIdProviderProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  /**
   * PaymentEventLogging is the type AccountStoreFactory builds from an AnalyticsListener.
   */
  private final Provider<PaymentEventLogging> paymentEventLoggingProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public RepositoryFactory(Provider<DisplayBreakdownMapper> displayBreakdownMapperProvider, Provider<PayPalPaymentsFacade> payPalPaymentsFacadeProvider, Provider<GarsatiaIdProvider> garsatiaIdProviderProvider, Provider<CheckoutLogger> checkoutLoggerProvider, Provider<PaymentEventLogging> paymentEventLoggingProvider, Provider<CountryCode> countryCodeProvider) {
    this.displayBreakdownMapperProvider = displayBreakdownMapperProvider;
    this.payPalPaymentsFacadeProvider = payPalPaymentsFacadeProvider;
    this.garsatiaIdProviderProvider = garsatiaIdProviderProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.paymentEventLoggingProvider = paymentEventLoggingProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public PayPalController get() {
    // Resolves all six providers on every call, and none of the results are kept between calls.
    return provide(displayBreakdownMapperProvider.get(), payPalPaymentsFacadeProvider.get(), garsatiaIdProviderProvider.get(), checkoutLoggerProvider.get(), paymentEventLoggingProvider.get(), countryCodeProvider.get());
  }

  public static PayPalController provide(DisplayBreakdownMapper displayBreakdownMapper,
                                        PayPalPaymentsFacade payPalPaymentsFacade, GarsatiaIdProvider garsatiaIdProvider, CheckoutLogger checkoutLogger, PaymentEventLogging paymentEventLogging, CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.providePayPalUseCase(displayBreakdownMapper, payPalPaymentsFacade, garsatiaIdProvider, checkoutLogger, paymentEventLogging, countryCode));
  }
}
