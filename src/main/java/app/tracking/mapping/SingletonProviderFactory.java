/*
 * Dagger factory for TrackingStateMapper objects, which take no dependencies; the factory itself
 * is a lazily created singleton, yet get and create each return a new mapper.
 */
package app.tracking.mapping;

import dagger.internal.Factory;

public final class SingletonProviderFactory implements Factory<TrackingStateMapper> {
    /**
     * Class initialisation on first access gives lazy, thread-safe creation of the one factory
     * instance.
     */
    private static final class SingletonHolder {
        private static final SingletonProviderFactory instance = new SingletonProviderFactory();

        static SingletonProviderFactory getInstance() {
            return instance;
        }
    }

    public static SingletonProviderFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static TrackingStateMapper create() {
        return new TrackingStateMapper();
    }

    @Override
    public TrackingStateMapper get() {
        return create();
    }
}
