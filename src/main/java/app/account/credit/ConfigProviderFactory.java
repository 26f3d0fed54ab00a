/*
 * Dagger factory that builds an AccountCreditViewModel: get() takes a ConsumerRepository from the
 * stored provider and passes it to newInstance, which calls the constructor, so each get() returns
 * a new view model; create wraps a provider in a new factory.
 */
package app.account.credit;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.consumer.repository.ConsumerRepository;

public final class ConfigProviderFactory implements Factory<AccountCreditViewModel> {
    private final Provider<ConsumerRepository> provider;

    public ConfigProviderFactory(Provider<ConsumerRepository> provider) {
        this.provider = provider;
    }

    @Override
    public AccountCreditViewModel get() {
        return newInstance(provider.get());
    }

    public static ConfigProviderFactory create(Provider<ConsumerRepository> provider) {
        return new ConfigProviderFactory(provider);
    }

    public static AccountCreditViewModel newInstance(ConsumerRepository consumerRepository) {
        return new AccountCreditViewModel(consumerRepository);
    }
}
