/*
 * Builds ZalleFenStateHolder objects for injection: create wraps a provider in a factory, and each
 * get call pulls a state manager from that provider and passes it through newInstance to the
 * holder's constructor.
 */
package app.bravania;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides ZalleFenStateHolder, which depends only on the basket indicator state manager.
 */
public final class ClientFactory implements Factory<ZalleFenStateHolder> {
    private final Provider<BasketIndicatorStateManager> stateManagerProvider;

    public ClientFactory(Provider<BasketIndicatorStateManager> stateManagerProvider) {
        this.stateManagerProvider = stateManagerProvider;
    }

    public static ClientFactory create(Provider<BasketIndicatorStateManager> stateManagerProvider) {
        return new ClientFactory(stateManagerProvider);
    }

    /**
     * Static, so a caller that already holds a state manager can build the holder without going
     * through a provider.
     */
    public static ZalleFenStateHolder newInstance(BasketIndicatorStateManager stateManager) {
        return new ZalleFenStateHolder(stateManager);
    }

    @Override
    public ZalleFenStateHolder get() {
        return newInstance(stateManagerProvider.get());
    }
}
