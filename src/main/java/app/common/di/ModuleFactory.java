/*
 * Supplies SubscriptionStatusMapper for Dagger. The mapper has no dependencies, so one shared
 * factory is enough, while each get() still builds a new mapper.
 */
package app.common.di;

import dagger.internal.Factory;

public final class ModuleFactory implements Factory<SubscriptionStatusMapper> {

    /**
     * Initialized on the first getInstance() call, so INSTANCE is created lazily and only once, by
     * class-initialization rules.
     */
    private static final class SingletonHolder {
        private static final ModuleFactory INSTANCE = new ModuleFactory();

        static ModuleFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ModuleFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static SubscriptionStatusMapper create() {
        return new SubscriptionStatusMapper();
    }

    @Override
    public SubscriptionStatusMapper get() {
        return create();
    }
}
