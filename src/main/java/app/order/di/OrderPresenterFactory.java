package app.order.di;

import app.status.support.AppStatusPromptStore;
import app.status.support.OtherTenantDownloadFeature;

import config.CountryCodeUtil;

import coroutines.CoroutineContexts;

import lv0.a_2;

import ws0.e_2;

/**
 * Factory for PromptOtherTenantDownloadRepository. The field names are misleading; rely on the
 * types.
 */
public final class OrderPresenterFactory implements e_2<PromptOtherTenantDownloadRepository> {
    private final a_2<AppStatusPromptStore> orderProvider;
    private final a_2<OtherTenantDownloadFeature> viewProvider;
    private final a_2<CountryCodeUtil> sessionProvider;
    private final a_2<CoroutineContexts> userProvider;

    public OrderPresenterFactory(a_2<AppStatusPromptStore> orderProvider, a_2<OtherTenantDownloadFeature> viewProvider,
      a_2<CountryCodeUtil> sessionProvider, a_2<CoroutineContexts> userProvider) {
        this.orderProvider = orderProvider;
        this.viewProvider = viewProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
    }

    public static OrderPresenterFactory create(a_2<AppStatusPromptStore> orderProvider,
      a_2<OtherTenantDownloadFeature> viewProvider, a_2<CountryCodeUtil> sessionProvider,
      a_2<CoroutineContexts> userProvider) {
        return new OrderPresenterFactory(orderProvider, viewProvider, sessionProvider, userProvider);
    }

    public static PromptOtherTenantDownloadRepository createInstance(AppStatusPromptStore orderProvider,
      OtherTenantDownloadFeature viewProvider, CountryCodeUtil sessionProvider, CoroutineContexts userProvider) {
        // The argument order is store, feature, country util, then coroutine contexts, which
        // matches the repository constructor.
        return new PromptOtherTenantDownloadRepository(orderProvider, viewProvider, sessionProvider, userProvider);
    }

    @Override
    public PromptOtherTenantDownloadRepository get() {
        // Each get() resolves all four providers and builds a new repository.
        return createInstance(orderProvider.get(), viewProvider.get(), sessionProvider.get(), userProvider.get());
    }
}
