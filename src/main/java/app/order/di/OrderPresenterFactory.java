/*
 * Supplies PromptOtherTenantDownloadRepository for Dagger from an AppStatusPromptStore, an
 * OtherTenantDownloadFeature, a CountryCodeUtil and coroutine contexts. get() resolves the four
 * providers and calls the static createInstance, which passes them straight to the repository
 * constructor in the same order.
 */
package app.order.di;

import app.status.support.AppStatusPromptStore;
import app.status.support.OtherTenantDownloadFeature;

import config.CountryCodeUtil;

import coroutines.CoroutineContexts;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderPresenterFactory implements Factory<PromptOtherTenantDownloadRepository> {
    private final Provider<AppStatusPromptStore> orderProvider;
    private final Provider<OtherTenantDownloadFeature> viewProvider;
    private final Provider<CountryCodeUtil> sessionProvider;
    private final Provider<CoroutineContexts> userProvider;

    /**
     * Stores the providers without resolving them, so building the factory has no effect on the
     * four dependencies.
     */
    public OrderPresenterFactory(Provider<AppStatusPromptStore> orderProvider, Provider<OtherTenantDownloadFeature> viewProvider,
      Provider<CountryCodeUtil> sessionProvider, Provider<CoroutineContexts> userProvider) {
        this.orderProvider = orderProvider;
        this.viewProvider = viewProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
    }

    public static OrderPresenterFactory create(Provider<AppStatusPromptStore> orderProvider,
      Provider<OtherTenantDownloadFeature> viewProvider, Provider<CountryCodeUtil> sessionProvider,
      Provider<CoroutineContexts> userProvider) {
        return new OrderPresenterFactory(orderProvider, viewProvider, sessionProvider, userProvider);
    }

    /**
     * Usable with values that are already resolved. The constructor order is prompt store,
     * download feature, country code utility, then coroutine contexts.
     */
    public static PromptOtherTenantDownloadRepository createInstance(AppStatusPromptStore orderProvider,
      OtherTenantDownloadFeature viewProvider, CountryCodeUtil sessionProvider, CoroutineContexts userProvider) {
        return new PromptOtherTenantDownloadRepository(orderProvider, viewProvider, sessionProvider, userProvider);
    }

    @Override
    public PromptOtherTenantDownloadRepository get() {
        // Each call resolves every provider afresh and returns a new repository.
        return createInstance(orderProvider.get(), viewProvider.get(), sessionProvider.get(), userProvider.get());
    }
}
