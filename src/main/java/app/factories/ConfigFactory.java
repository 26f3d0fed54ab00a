package app.factories;

import dagger.internal.Factory;

/**
 * Implementation of the factory for LivechatLauncher objects.
 */
public final class ConfigFactory implements Factory<LivechatLauncher> {

    /**
     * Return a singleton instance of the factory.
     *
     * @return singleton instance.
     */
    public static ConfigFactory getInstance() {
        // The holder class is loaded only on first call, so the single factory is built lazily and
        // the JVM's class-initialisation rules make that one-time creation thread safe.
        return SingletonHolder.INSTANCE;
    }

    /**
     * Create a new LivechatLauncher object.
     *
     * @return new instance.
     */
    public static LivechatLauncher createConfig() {
        return new LivechatLauncher();
    }

    /**
     * Get a new LivechatLauncher object.
     *
     * @return new instance.
     */
    @Override
    public LivechatLauncher get() {
        // Every call builds a fresh LivechatLauncher; the factory is shared but the objects it
        // returns never are.
        return createConfig();
    }

    /**
     * Holder from which the singleton instance of the factory
     * is loaded.
     */
    private static final class SingletonHolder {

        /**
         * Single instance of the factory.
         */
        private static final ConfigFactory INSTANCE = new ConfigFactory();

    }

}
