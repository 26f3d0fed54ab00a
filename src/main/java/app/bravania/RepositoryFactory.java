/*
 * Supplies GetZalleFenUseCase instances. The factory keeps a state manager provider and an
 * analytics provider, and each get call resolves both and forwards them through newInstance to the
 * use case constructor.
 */
package app.bravania;

import app.analytics.BravaNiaAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides GetZalleFenUseCase; no repository is needed, only the state manager and analytics.
 */
public final class RepositoryFactory implements Factory<GetZalleFenUseCase> {
    private final Provider<BasketIndicatorStateManager> stateManagerProvider;

    private final Provider<BravaNiaAnalytics> analyticsProvider;

    public RepositoryFactory(Provider<BasketIndicatorStateManager> stateManagerProvider,
            Provider<BravaNiaAnalytics> analyticsProvider) {
        this.stateManagerProvider = stateManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static RepositoryFactory create(
            Provider<BasketIndicatorStateManager> stateManagerProvider,
            Provider<BravaNiaAnalytics> analyticsProvider) {
        return new RepositoryFactory(stateManagerProvider, analyticsProvider);
    }

    /**
     * Takes the state manager first and analytics second, matching the constructor it calls.
     */
    public static GetZalleFenUseCase newInstance(BasketIndicatorStateManager stateManager,
            BravaNiaAnalytics analytics) {
        return new GetZalleFenUseCase(stateManager, analytics);
    }

    /**
     * Resolution waits until this call, so constructing the factory never touches the state
     * manager or analytics bindings.
     */
    @Override
    public GetZalleFenUseCase get() {
        return newInstance(stateManagerProvider.get(), analyticsProvider.get());
    }
}
