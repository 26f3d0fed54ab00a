/*
 * Supplies the CustomerDetailsService for Dagger. get() resolves a Retrofit instance and an
 * AppConfiguration and hands both to CheckoutServiceFactory.INSTANCE.createCustomerDetailsService
 * through the static createCustomerDetailsService, which a caller with resolved values can use
 * directly.
 */
package app.checkout.di;

import com.renvalio.checkout.api.service.CustomerDetailsService;

import config.AppConfiguration;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerDetailsServiceFactory implements Factory<CustomerDetailsService> {
    private final Provider<Retrofit> repositoryProvider;
    private final Provider<AppConfiguration> configProvider;

    public CustomerDetailsServiceFactory(Provider<Retrofit> repositoryProvider, Provider<AppConfiguration> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    public static CustomerDetailsServiceFactory create(Provider<Retrofit> repositoryProvider, Provider<AppConfiguration> configProvider) {
        return new CustomerDetailsServiceFactory(repositoryProvider, configProvider);
    }

    /**
     * The argument order is Retrofit first and AppConfiguration second, matching the module
     * method. A null service from that method ends in a NullPointerException here.
     */
    public static CustomerDetailsService createCustomerDetailsService(Retrofit repositoryProvider, AppConfiguration configProvider) {
        // The result is always passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(CheckoutServiceFactory.INSTANCE.createCustomerDetailsService(repositoryProvider, configProvider));
    }

    @Override
    public CustomerDetailsService get() {
        // Both providers are asked again on every call, and nothing is cached in this factory.
        return createCustomerDetailsService(repositoryProvider.get(), configProvider.get());
    }
}
