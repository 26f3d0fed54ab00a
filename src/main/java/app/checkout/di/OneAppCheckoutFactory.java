package app.checkout.di;

import com.renvalio.checkout.api.service.OneAppPaymentService;

import applocale.LanguageTagProvider;

import config.CountryCode;

import lv0.a_2;

import payment.PaymentServiceClient;

import ws0.e_2;
import ws0.h_2;

/**
 * Factory for PaymentServiceClient built from the OneAppPaymentService. Despite their names,
 * configProvider holds a LanguageTagProvider and sessionProvider holds a CountryCode.
 */
public final class OneAppCheckoutFactory implements e_2<PaymentServiceClient> {
    private final a_2<OneAppPaymentService> paymentProvider;
    private final a_2<LanguageTagProvider> configProvider;
    private final a_2<CountryCode> sessionProvider;

    public OneAppCheckoutFactory(a_2<OneAppPaymentService> paymentProvider, a_2<LanguageTagProvider> configProvider,
      a_2<CountryCode> sessionProvider) {
        this.paymentProvider = paymentProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    public static OneAppCheckoutFactory create(a_2<OneAppPaymentService> paymentProvider,
      a_2<LanguageTagProvider> configProvider, a_2<CountryCode> sessionProvider) {
        return new OneAppCheckoutFactory(paymentProvider, configProvider, sessionProvider);
    }

    public static PaymentServiceClient createOneAppCheckout(OneAppPaymentService paymentProvider,
      LanguageTagProvider configProvider, CountryCode sessionProvider) {
        // The argument order is payment service, language tag provider, then country code. The
        // result is passed through h_2.e.
        return h_2.e(CheckoutServiceFactory.INSTANCE.createPaymentServiceClient(paymentProvider, configProvider, sessionProvider));
    }

    @Override
    public PaymentServiceClient get() {
        // Each get() resolves all three providers and builds a new client.
        return createOneAppCheckout(paymentProvider.get(), configProvider.get(), sessionProvider.get());
    }
}
