/*
 * Supplies ServiceInformationFileResolver for Dagger from a CountryCode. get() resolves
 * sessionProvider and constructs a new resolver through createInstance on every call.
 */
package app.order.di;

import config.CountryCode;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderRepositoryFactory implements Factory<ServiceInformationFileResolver> {
    private final Provider<CountryCode> sessionProvider;

    public OrderRepositoryFactory(Provider<CountryCode> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static OrderRepositoryFactory create(Provider<CountryCode> sessionProvider) {
        return new OrderRepositoryFactory(sessionProvider);
    }

    /**
     * Builds directly from a resolved CountryCode and does not use the provider.
     */
    public static ServiceInformationFileResolver createInstance(CountryCode sessionProvider) {
        return new ServiceInformationFileResolver(sessionProvider);
    }

    @Override
    public ServiceInformationFileResolver get() {
        return createInstance(sessionProvider.get());
    }
}
