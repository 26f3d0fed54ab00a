/*
 * Supplies ZalleFenViewedUseCase instances from a state manager provider and an analytics
 * provider. create and the constructor only store the providers, and nothing is resolved until get
 * runs.
 */
package app.bravania;

import app.analytics.BravaNiaAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides ZalleFenViewedUseCase, which is built from the same two dependencies as the other basket use
 * cases.
 */
public final class InteractorFactory implements Factory<ZalleFenViewedUseCase> {
    /**
     * The provider is held rather than resolved, so each get call receives whatever the binding
     * supplies at that moment.
     */
    private final Provider<BasketIndicatorStateManager> stateManagerProvider;

    private final Provider<BravaNiaAnalytics> analyticsProvider;

    public InteractorFactory(Provider<BasketIndicatorStateManager> stateManagerProvider,
            Provider<BravaNiaAnalytics> analyticsProvider) {
        this.stateManagerProvider = stateManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static InteractorFactory create(Provider<BasketIndicatorStateManager> stateManagerProvider,
            Provider<BravaNiaAnalytics> analyticsProvider) {
        return new InteractorFactory(stateManagerProvider, analyticsProvider);
    }

    public static ZalleFenViewedUseCase newInstance(BasketIndicatorStateManager stateManager,
            BravaNiaAnalytics analytics) {
        return new ZalleFenViewedUseCase(stateManager, analytics);
    }

    /**
     * Resolves both providers at call time and passes them to newInstance, state manager first.
     * newInstance returns a new use case on each call.
     */
    @Override
    public ZalleFenViewedUseCase get() {
        return newInstance(stateManagerProvider.get(), analyticsProvider.get());
    }
}
