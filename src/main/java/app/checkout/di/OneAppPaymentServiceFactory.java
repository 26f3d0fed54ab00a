package app.checkout.di;

import com.renvalio.checkout.api.service.OneAppPaymentService;

import config.AppConfiguration;

import lv0.a_2;

import r01.x_2;

import ws0.e_2;
import ws0.h_2;

/**
 * Factory for OneAppPaymentService. Both inputs are resolved on each get() and handed to
 * CheckoutServiceFactory.INSTANCE.
 */
public final class OneAppPaymentServiceFactory implements e_2<OneAppPaymentService> {
    private final a_2<x_2> repositoryProvider;
    private final a_2<AppConfiguration> configProvider;

    public OneAppPaymentServiceFactory(a_2<x_2> repositoryProvider, a_2<AppConfiguration> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    public static OneAppPaymentServiceFactory create(a_2<x_2> repositoryProvider, a_2<AppConfiguration> configProvider) {
        return new OneAppPaymentServiceFactory(repositoryProvider, configProvider);
    }

    public static OneAppPaymentService createOneAppPaymentService(x_2 repositoryProvider, AppConfiguration configProvider) {
        // The result is always passed through h_2.e before it is returned.
        return h_2.e(CheckoutServiceFactory.INSTANCE.createOneAppPaymentService(repositoryProvider, configProvider));
    }

    @Override
    public OneAppPaymentService get() {
        return createOneAppPaymentService(repositoryProvider.get(), configProvider.get());
    }
}
