/*
 * Supplies the PaymentServiceClient for Dagger from three dependencies: a OneAppPaymentService, a
 * LanguageTagProvider and a CountryCode. get() resolves them and calls the static
 * createOneAppCheckout, which forwards them to
 * CheckoutServiceFactory.INSTANCE.createPaymentServiceClient.
 */
package app.checkout.di;

import com.renvalio.checkout.api.service.OneAppPaymentService;

import applocale.LanguageTagProvider;

import config.CountryCode;

import javax.inject.Provider;

import payment.PaymentServiceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneAppCheckoutFactory implements Factory<PaymentServiceClient> {
    /**
     * Held unresolved until get(). configProvider yields the LanguageTagProvider and
     * sessionProvider yields the CountryCode.
     */
    private final Provider<OneAppPaymentService> paymentProvider;
    private final Provider<LanguageTagProvider> configProvider;
    private final Provider<CountryCode> sessionProvider;

    public OneAppCheckoutFactory(Provider<OneAppPaymentService> paymentProvider, Provider<LanguageTagProvider> configProvider,
      Provider<CountryCode> sessionProvider) {
        this.paymentProvider = paymentProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    public static OneAppCheckoutFactory create(Provider<OneAppPaymentService> paymentProvider,
      Provider<LanguageTagProvider> configProvider, Provider<CountryCode> sessionProvider) {
        return new OneAppCheckoutFactory(paymentProvider, configProvider, sessionProvider);
    }

    /**
     * A null client from the module method is rejected with a NullPointerException, so callers of
     * this method can rely on a non-null result.
     */
    public static PaymentServiceClient createOneAppCheckout(OneAppPaymentService paymentProvider,
      LanguageTagProvider configProvider, CountryCode sessionProvider) {
        // The argument order is payment service, language tag provider, then country code. The
        // result is passed through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(CheckoutServiceFactory.INSTANCE.createPaymentServiceClient(paymentProvider, configProvider, sessionProvider));
    }

    @Override
    public PaymentServiceClient get() {
        // All three providers are resolved anew on each call, in the order the static method
        // expects.
        return createOneAppCheckout(paymentProvider.get(), configProvider.get(), sessionProvider.get());
    }
}
