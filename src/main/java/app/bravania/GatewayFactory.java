package app.bravania;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides CrossSell, which depends only on the basket indicator state manager.
 */
public final class GatewayFactory implements Factory<CrossSell> {
    private final Provider<BasketIndicatorStateManager> stateManagerProvider;

    public GatewayFactory(Provider<BasketIndicatorStateManager> stateManagerProvider) {
        this.stateManagerProvider = stateManagerProvider;
    }

    public static GatewayFactory create(Provider<BasketIndicatorStateManager> stateManagerProvider) {
        return new GatewayFactory(stateManagerProvider);
    }

    public static CrossSell newInstance(BasketIndicatorStateManager stateManager) {
        return new CrossSell(stateManager);
    }

    @Override
    public CrossSell get() {
        return newInstance(stateManagerProvider.get());
    }
}
