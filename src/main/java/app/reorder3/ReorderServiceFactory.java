/*
 * Dagger factory that builds a ReorderRepository from a ReorderService, a CountryCode and a
 * CoroutineContexts, each taken from its own provider when get runs. newInstance mirrors the
 * ReorderRepository constructor, so it can be called directly with values that are already
 * resolved. create wraps the three providers into a factory. A new repository is built on every
 * get, and the providers are invoked in argument order.
 */
package app.reorder3;

import com.renvalio.reorder.api.service.ReorderService;

import config.CountryCode;

import dagger.internal.Factory;

import coroutines.CoroutineContexts;

import javax.inject.Provider;

public final class ReorderServiceFactory implements Factory<ReorderRepository> {
    private final Provider<ReorderService> reorderServiceProvider;

    /**
     * Supplies the CountryCode passed to ReorderRepository as its second constructor argument.
     */
    private final Provider<CountryCode> reorderRepositoryProvider;

    /**
     * Supplies the CoroutineContexts passed as the third argument.
     */
    private final Provider<CoroutineContexts> sessionProvider;

    public ReorderServiceFactory(Provider<ReorderService> reorderServiceProvider, Provider<CountryCode> reorderRepositoryProvider, Provider<CoroutineContexts> sessionProvider) {
        this.reorderServiceProvider = reorderServiceProvider;
        this.reorderRepositoryProvider = reorderRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ReorderServiceFactory create(Provider<ReorderService> reorderServiceProvider, Provider<CountryCode> reorderRepositoryProvider, Provider<CoroutineContexts> sessionProvider) {
        return new ReorderServiceFactory(reorderServiceProvider, reorderRepositoryProvider, sessionProvider);
    }

    public static ReorderRepository newInstance(ReorderService reorderService, CountryCode reorderRepository, CoroutineContexts session) {
        return new ReorderRepository(reorderService, reorderRepository, session);
    }

    @Override
    public ReorderRepository get() {
        return newInstance(reorderServiceProvider.get(), reorderRepositoryProvider.get(), sessionProvider.get());
    }
}
