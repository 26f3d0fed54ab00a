package app.order.di;

import config.CountryCode;

import lv0.a_2;

import ws0.e_2;

/**
 * Builds a ServiceInformationFileResolver from the current CountryCode.
 */
public final class OrderRepositoryFactory implements e_2<ServiceInformationFileResolver> {
    private final a_2<CountryCode> sessionProvider;

    public OrderRepositoryFactory(a_2<CountryCode> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static OrderRepositoryFactory create(a_2<CountryCode> sessionProvider) {
        return new OrderRepositoryFactory(sessionProvider);
    }

    public static ServiceInformationFileResolver createInstance(CountryCode sessionProvider) {
        return new ServiceInformationFileResolver(sessionProvider);
    }

    @Override
    public ServiceInformationFileResolver get() {
        // The CountryCode is read on each get(), so a changed value takes effect for later
        // instances.
        return createInstance(sessionProvider.get());
    }
}
