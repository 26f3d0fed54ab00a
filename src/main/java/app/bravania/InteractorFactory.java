package app.bravania;

import app.analytics.BravaNiaAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides TrackingId, which is built from the same two dependencies as the other basket use
 * cases.
 */
public final class InteractorFactory implements Factory<TrackingId> {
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

    public static TrackingId newInstance(BasketIndicatorStateManager stateManager,
            BravaNiaAnalytics analytics) {
        return new TrackingId(stateManager, analytics);
    }

    @Override
    public TrackingId get() {
        return newInstance(stateManagerProvider.get(), analyticsProvider.get());
    }
}
