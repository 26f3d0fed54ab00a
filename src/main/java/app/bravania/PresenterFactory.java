/*
 * Supplies ClearZalleFenUseCase instances. Three providers are stored at construction, and each
 * get call resolves the repository, the state manager and analytics in that order before
 * newInstance calls the use case constructor.
 */
package app.bravania;

import app.zallefen.ZalleFenRepository;
import app.analytics.BravaNiaAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides ClearZalleFenUseCase. It is the only basket factory here that also needs the
 * ZalleFenRepository.
 */
public final class PresenterFactory implements Factory<ClearZalleFenUseCase> {
    private final Provider<ZalleFenRepository> repositoryProvider;

    private final Provider<BasketIndicatorStateManager> stateManagerProvider;

    private final Provider<BravaNiaAnalytics> analyticsProvider;

    public PresenterFactory(Provider<ZalleFenRepository> repositoryProvider,
            Provider<BasketIndicatorStateManager> stateManagerProvider,
            Provider<BravaNiaAnalytics> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stateManagerProvider = stateManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static PresenterFactory create(Provider<ZalleFenRepository> repositoryProvider,
            Provider<BasketIndicatorStateManager> stateManagerProvider,
            Provider<BravaNiaAnalytics> analyticsProvider) {
        return new PresenterFactory(repositoryProvider, stateManagerProvider, analyticsProvider);
    }

    /**
     * All three parameter types differ, so putting an argument in the wrong slot fails to compile
     * instead of silently swapping dependencies.
     */
    public static ClearZalleFenUseCase newInstance(ZalleFenRepository repository,
            BasketIndicatorStateManager stateManager, BravaNiaAnalytics analytics) {
        return new ClearZalleFenUseCase(repository, stateManager, analytics);
    }

    /**
     * Builds a new use case on every call; the factory keeps no instance.
     */
    @Override
    public ClearZalleFenUseCase get() {
        return newInstance(repositoryProvider.get(), stateManagerProvider.get(), analyticsProvider.get());
    }
}
