package app.factories;

import dagger.internal.Factory;

/**
 * Implementation of the factory for ZendeskMessagingWrapper objects.
 */
public final class SettingsFactory implements Factory<ZendeskMessagingWrapper> {

    /**
     * Return a singleton instance of the factory.
     *
     * @return singleton instance.
     */
    public static SettingsFactory getInstance() {
        // Lazy holder idiom: the instance is created when this method first touches
        // SingletonHolder, and class initialisation guarantees it happens once even across
        // threads.
        return SingletonHolder.INSTANCE;
    }

    /**
     * Create a new ZendeskMessagingWrapper object.
     *
     * @return new instance.
     */
    public static ZendeskMessagingWrapper createSettings() {
        return new ZendeskMessagingWrapper();
    }

    /**
     * Get a new ZendeskMessagingWrapper object.
     *
     * @return new instance.
     */
    @Override
    public ZendeskMessagingWrapper get() {
        // Each call returns a new ZendeskMessagingWrapper, so callers wanting one shared wrapper
        // must get it from a scoped provider rather than from this method directly.
        return createSettings();
    }

    /**
     * Holder from which the singleton instance of the factory
     * is loaded.
     */
    private static final class SingletonHolder {

        /**
         * Single instance of the factory.
         */
        private static final SettingsFactory INSTANCE = new SettingsFactory();

    }

}
