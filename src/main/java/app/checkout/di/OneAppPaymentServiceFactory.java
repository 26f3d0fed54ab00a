/*
 * Supplies the OneAppPaymentService for Dagger, built by
 * CheckoutServiceFactory.INSTANCE.createOneAppPaymentService from a Retrofit instance and an
 * AppConfiguration. OneAppCheckoutFactory takes this same service type as its first dependency.
 */
package app.checkout.di;

import com.renvalio.checkout.api.service.OneAppPaymentService;

import config.AppConfiguration;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneAppPaymentServiceFactory implements Factory<OneAppPaymentService> {
    private final Provider<Retrofit> repositoryProvider;
    private final Provider<AppConfiguration> configProvider;

    public OneAppPaymentServiceFactory(Provider<Retrofit> repositoryProvider, Provider<AppConfiguration> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    public static OneAppPaymentServiceFactory create(Provider<Retrofit> repositoryProvider, Provider<AppConfiguration> configProvider) {
        return new OneAppPaymentServiceFactory(repositoryProvider, configProvider);
    }

    /**
     * Callers holding resolved values can skip the providers and call this directly. If the module
     * method yields null, a NullPointerException is thrown instead of a return.
     */
    public static OneAppPaymentService createOneAppPaymentService(Retrofit repositoryProvider, AppConfiguration configProvider) {
        // The result is always passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(CheckoutServiceFactory.INSTANCE.createOneAppPaymentService(repositoryProvider, configProvider));
    }

    @Override
    public OneAppPaymentService get() {
        // Each get() resolves both providers again and builds through the static path, so the
        // factory keeps no service.
        return createOneAppPaymentService(repositoryProvider.get(), configProvider.get());
    }
}
