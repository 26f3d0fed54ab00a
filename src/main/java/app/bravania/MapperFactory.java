/*
 * Supplies NavigateToMenuUseCase instances for injection. The constructor stores two providers,
 * get resolves them, and newInstance passes the results to the use case constructor.
 */
package app.bravania;

import app.analytics.BravaNiaAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds no state apart from the two provider references, so one factory can serve any number of
 * get calls.
 */
public final class MapperFactory implements Factory<NavigateToMenuUseCase> {
    private final Provider<BasketIndicatorStateManager> stateManagerProvider;

    private final Provider<BravaNiaAnalytics> analyticsProvider;

    public MapperFactory(Provider<BasketIndicatorStateManager> stateManagerProvider,
            Provider<BravaNiaAnalytics> analyticsProvider) {
        this.stateManagerProvider = stateManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MapperFactory create(Provider<BasketIndicatorStateManager> stateManagerProvider,
            Provider<BravaNiaAnalytics> analyticsProvider) {
        return new MapperFactory(stateManagerProvider, analyticsProvider);
    }

    /**
     * Can be called directly when both dependencies are already at hand, without going through the
     * providers.
     */
    public static NavigateToMenuUseCase newInstance(BasketIndicatorStateManager stateManager,
            BravaNiaAnalytics analytics) {
        return new NavigateToMenuUseCase(stateManager, analytics);
    }

    @Override
    public NavigateToMenuUseCase get() {
        return newInstance(stateManagerProvider.get(), analyticsProvider.get());
    }
}
