/*
 * Dagger factory for OrderMessageMapper objects, which take no dependencies; the factory itself is
 * a lazily created singleton, yet get and create each return a new mapper.
 */
package app.tracking.mapping;

import dagger.internal.Factory;

public final class SingletonProviderFactory2 implements Factory<OrderMessageMapper> {
    /**
     * Class initialisation on first access gives lazy, thread-safe creation of the one factory
     * instance.
     */
    private static final class SingletonHolder2 {
        private static final SingletonProviderFactory2 instance = new SingletonProviderFactory2();

        static SingletonProviderFactory2 getInstance() {
            return instance;
        }
    }

    public static SingletonProviderFactory2 getInstance() {
        return SingletonHolder2.getInstance();
    }

    public static OrderMessageMapper create() {
        return new OrderMessageMapper();
    }

    @Override
    public OrderMessageMapper get() {
        return create();
    }
}
