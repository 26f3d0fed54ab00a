package app.checkout3;

import app.checkout6.PayPalController;
import app.payment.tracking.PaymentEventLogging;
import checkout.customerdetails.mapper.DisplayBreakdownMapper;
import checkout.logging.CheckoutLogger;
import config.CountryCode;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import paypal.PayPalPaymentsFacade;
import garsatia.GarsatiaIdProvider;

/**
 * Supplies the PayPal controller, wiring the facade, Garsatia id provider, logging and country code
 * together.
 */
public final class RepositoryFactory implements Factory<PayPalController> {
  public static PayPalController provide(DisplayBreakdownMapper displayBreakdownMapper,
                                        PayPalPaymentsFacade payPalPaymentsFacade, GarsatiaIdProvider garsatiaIdProvider, CheckoutLogger checkoutLogger, PaymentEventLogging paymentEventLogging, CountryCode countryCode) {
    // Six arguments pass positionally to providePayPalUseCase; a null result is rejected.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.providePayPalUseCase(displayBreakdownMapper, payPalPaymentsFacade, garsatiaIdProvider, checkoutLogger, paymentEventLogging, countryCode));
  }
}
