/*
 * Supplies ZalleFenStateHolder2 instances in the same way as the factory for the first state
 * holder: get resolves the one stored provider and passes its result through newInstance to the
 * constructor.
 */
package app.bravania;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides ZalleFenStateHolder2, which depends only on the basket indicator state manager.
 */
public final class GatewayFactory implements Factory<ZalleFenStateHolder2> {
    private final Provider<BasketIndicatorStateManager> stateManagerProvider;

    public GatewayFactory(Provider<BasketIndicatorStateManager> stateManagerProvider) {
        this.stateManagerProvider = stateManagerProvider;
    }

    public static GatewayFactory create(Provider<BasketIndicatorStateManager> stateManagerProvider) {
        return new GatewayFactory(stateManagerProvider);
    }

    public static ZalleFenStateHolder2 newInstance(BasketIndicatorStateManager stateManager) {
        return new ZalleFenStateHolder2(stateManager);
    }

    /**
     * Builds a new holder on every call. Only the state manager can be shared, and that depends on
     * its provider's binding.
     */
    @Override
    public ZalleFenStateHolder2 get() {
        return newInstance(stateManagerProvider.get());
    }
}
