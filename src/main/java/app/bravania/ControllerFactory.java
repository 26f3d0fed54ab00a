/*
 * Supplies ShowZalleFenUseCase instances. Three providers are stored at construction, and each get
 * call resolves them and forwards the results to newInstance, the single place that calls the use
 * case constructor.
 */
package app.bravania;

import app.zallefen.ZalleFenRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import usecase.GetLatestRecentSearchUseCase;

/**
 * Provides ShowZalleFenUseCase. It combines the basket repository and state manager with the
 * recent-search use case and takes no analytics.
 */
public final class ControllerFactory implements Factory<ShowZalleFenUseCase> {
    private final Provider<ZalleFenRepository> repositoryProvider;

    private final Provider<BasketIndicatorStateManager> stateManagerProvider;

    private final Provider<GetLatestRecentSearchUseCase> useCaseProvider;

    public ControllerFactory(Provider<ZalleFenRepository> repositoryProvider,
            Provider<BasketIndicatorStateManager> stateManagerProvider,
            Provider<GetLatestRecentSearchUseCase> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stateManagerProvider = stateManagerProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static ControllerFactory create(Provider<ZalleFenRepository> repositoryProvider,
            Provider<BasketIndicatorStateManager> stateManagerProvider,
            Provider<GetLatestRecentSearchUseCase> useCaseProvider) {
        return new ControllerFactory(repositoryProvider, stateManagerProvider, useCaseProvider);
    }

    /**
     * The argument order matches the ShowZalleFenUseCase constructor: repository, then state
     * manager, then the recent-search use case. If that constructor changes, change this method to
     * match.
     */
    public static ShowZalleFenUseCase newInstance(ZalleFenRepository repository,
            BasketIndicatorStateManager stateManager, GetLatestRecentSearchUseCase useCase) {
        return new ShowZalleFenUseCase(repository, stateManager, useCase);
    }

    /**
     * Nothing is cached here, so two get calls resolve all three providers twice and build two
     * separate use case objects.
     */
    @Override
    public ShowZalleFenUseCase get() {
        return newInstance(repositoryProvider.get(), stateManagerProvider.get(), useCaseProvider.get());
    }
}
