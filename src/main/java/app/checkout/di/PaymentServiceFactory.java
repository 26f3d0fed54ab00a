/*
 * Supplies the PaymentService for Dagger by passing a Retrofit instance and an AppConfiguration to
 * CheckoutServiceFactory.INSTANCE.createPaymentService. CheckoutFactory takes this service type as
 * one of its eleven dependencies.
 */
package app.checkout.di;

import com.renvalio.checkout.api.service.PaymentService;

import config.AppConfiguration;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentServiceFactory implements Factory<PaymentService> {
    private final Provider<Retrofit> repositoryProvider;
    private final Provider<AppConfiguration> configProvider;

    public PaymentServiceFactory(Provider<Retrofit> repositoryProvider, Provider<AppConfiguration> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    public static PaymentServiceFactory create(Provider<Retrofit> repositoryProvider, Provider<AppConfiguration> configProvider) {
        return new PaymentServiceFactory(repositoryProvider, configProvider);
    }

    /**
     * Takes values that are already resolved, in Retrofit then AppConfiguration order. A null
     * result from the module method becomes a NullPointerException.
     */
    public static PaymentService createPaymentService(Retrofit repositoryProvider, AppConfiguration configProvider) {
        // The result is always passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(CheckoutServiceFactory.INSTANCE.createPaymentService(repositoryProvider, configProvider));
    }

    @Override
    public PaymentService get() {
        // Resolves repositoryProvider and then configProvider on each call, and the factory holds
        // no built service.
        return createPaymentService(repositoryProvider.get(), configProvider.get());
    }
}
