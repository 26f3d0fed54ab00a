/*
 * Supplies ZalleFenRefresher instances to the injection graph. The factory stores two providers,
 * and every get call resolves both and hands them in a fixed order to newInstance, which calls the
 * refresher constructor.
 */
package app.bravania;

import app.analytics.BravaNiaAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides ZalleFenRefresher from the basket state manager and analytics, even though the class
 * is named ConfigProviderFactory.
 */
public final class ConfigProviderFactory implements Factory<ZalleFenRefresher> {
    private final Provider<BasketIndicatorStateManager> stateManagerProvider;

    private final Provider<BravaNiaAnalytics> analyticsProvider;

    public ConfigProviderFactory(Provider<BasketIndicatorStateManager> stateManagerProvider,
            Provider<BravaNiaAnalytics> analyticsProvider) {
        this.stateManagerProvider = stateManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ConfigProviderFactory create(
            Provider<BasketIndicatorStateManager> stateManagerProvider,
            Provider<BravaNiaAnalytics> analyticsProvider) {
        return new ConfigProviderFactory(stateManagerProvider, analyticsProvider);
    }

    public static ZalleFenRefresher newInstance(BasketIndicatorStateManager stateManager,
            BravaNiaAnalytics analytics) {
        return new ZalleFenRefresher(stateManager, analytics);
    }

    /**
     * Resolves the state manager before analytics. Whether either one is a fresh or a shared
     * object depends on how its provider is bound, not on this factory.
     */
    @Override
    public ZalleFenRefresher get() {
        return newInstance(stateManagerProvider.get(), analyticsProvider.get());
    }
}
