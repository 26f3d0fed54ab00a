package app.di.provider;

import dagger.internal.Factory;

/**
 * Exposes one shared factory, yet every get() builds a new PresenterFactory; only the factory itself is
 * a singleton.
 */
public final class SingletonFactory implements Factory<PresenterFactory> {

    /**
     * Holder class is loaded on first instance() call, so INSTANCE is created lazily and the JVM's
     * class initialisation makes that creation happen once.
     */
    private static final class SingletonHolder {

        private static final SingletonFactory INSTANCE = new SingletonFactory();

        static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }

    public static SingletonFactory instance() {
        return SingletonFactory.SingletonHolder.getInstance();
    }

    @Override
    public PresenterFactory get() {
        return create();
    }

    /**
     * Static so callers can build an PresenterFactory without going through the singleton.
     */
    public static PresenterFactory create() {
        return new PresenterFactory();
    }
}
