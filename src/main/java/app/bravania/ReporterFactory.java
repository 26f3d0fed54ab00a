package app.bravania;

import app.analytics.BravaNiaAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides BasketEmptyStateBinding from the state manager and analytics, despite the name
 * ReporterFactory.
 */
public final class ReporterFactory implements Factory<BasketEmptyStateBinding> {
    private final Provider<BasketIndicatorStateManager> stateManagerProvider;

    private final Provider<BravaNiaAnalytics> analyticsProvider;

    public ReporterFactory(Provider<BasketIndicatorStateManager> stateManagerProvider,
            Provider<BravaNiaAnalytics> analyticsProvider) {
        this.stateManagerProvider = stateManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ReporterFactory create(Provider<BasketIndicatorStateManager> stateManagerProvider,
            Provider<BravaNiaAnalytics> analyticsProvider) {
        return new ReporterFactory(stateManagerProvider, analyticsProvider);
    }

    public static BasketEmptyStateBinding newInstance(BasketIndicatorStateManager stateManager,
            BravaNiaAnalytics analytics) {
        return new BasketEmptyStateBinding(stateManager, analytics);
    }

    @Override
    public BasketEmptyStateBinding get() {
        return newInstance(stateManagerProvider.get(), analyticsProvider.get());
    }
}
