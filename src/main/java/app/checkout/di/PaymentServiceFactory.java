package app.checkout.di;

import com.renvalio.checkout.api.service.PaymentService;

import config.AppConfiguration;

import lv0.a_2;

import r01.x_2;

import ws0.e_2;
import ws0.h_2;

/**
 * Factory for PaymentService. Its shape matches OneAppPaymentServiceFactory but it calls
 * createPaymentService.
 */
public final class PaymentServiceFactory implements e_2<PaymentService> {
    private final a_2<x_2> repositoryProvider;
    private final a_2<AppConfiguration> configProvider;

    public PaymentServiceFactory(a_2<x_2> repositoryProvider, a_2<AppConfiguration> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    public static PaymentServiceFactory create(a_2<x_2> repositoryProvider, a_2<AppConfiguration> configProvider) {
        return new PaymentServiceFactory(repositoryProvider, configProvider);
    }

    public static PaymentService createPaymentService(x_2 repositoryProvider, AppConfiguration configProvider) {
        // The result is always passed through h_2.e before it is returned.
        return h_2.e(CheckoutServiceFactory.INSTANCE.createPaymentService(repositoryProvider, configProvider));
    }

    @Override
    public PaymentService get() {
        return createPaymentService(repositoryProvider.get(), configProvider.get());
    }
}
