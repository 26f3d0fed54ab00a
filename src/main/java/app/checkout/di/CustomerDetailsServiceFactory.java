package app.checkout.di;

import com.renvalio.checkout.api.service.CustomerDetailsService;

import config.AppConfiguration;

import lv0.a_2;

import r01.x_2;

import ws0.e_2;
import ws0.h_2;

/**
 * Factory for CustomerDetailsService, built through CheckoutServiceFactory.INSTANCE from inputs
 * resolved on every get().
 */
public final class CustomerDetailsServiceFactory implements e_2<CustomerDetailsService> {
    private final a_2<x_2> repositoryProvider;
    private final a_2<AppConfiguration> configProvider;

    public CustomerDetailsServiceFactory(a_2<x_2> repositoryProvider, a_2<AppConfiguration> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    public static CustomerDetailsServiceFactory create(a_2<x_2> repositoryProvider, a_2<AppConfiguration> configProvider) {
        return new CustomerDetailsServiceFactory(repositoryProvider, configProvider);
    }

    public static CustomerDetailsService createCustomerDetailsService(x_2 repositoryProvider, AppConfiguration configProvider) {
        // The result is always passed through h_2.e before it is returned.
        return h_2.e(CheckoutServiceFactory.INSTANCE.createCustomerDetailsService(repositoryProvider, configProvider));
    }

    @Override
    public CustomerDetailsService get() {
        return createCustomerDetailsService(repositoryProvider.get(), configProvider.get());
    }
}
