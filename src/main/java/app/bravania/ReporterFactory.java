/*
 * Supplies ZalleFenResultHandler instances. The stored state manager and analytics providers are
 * resolved on each get call and passed through newInstance to the handler's constructor.
 */
package app.bravania;

import app.analytics.BravaNiaAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides ZalleFenResultHandler from the state manager and analytics, despite the name
 * ReporterFactory.
 */
public final class ReporterFactory implements Factory<ZalleFenResultHandler> {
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

    /**
     * Static, so a handler can be built from objects already in hand; it does nothing beyond the
     * constructor call.
     */
    public static ZalleFenResultHandler newInstance(BasketIndicatorStateManager stateManager,
            BravaNiaAnalytics analytics) {
        return new ZalleFenResultHandler(stateManager, analytics);
    }

    /**
     * Each call returns a distinct handler. Whether its dependencies are shared is decided by the
     * provider bindings.
     */
    @Override
    public ZalleFenResultHandler get() {
        return newInstance(stateManagerProvider.get(), analyticsProvider.get());
    }
}
