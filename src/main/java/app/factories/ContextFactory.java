package app.factories;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implementation of the factory for ZendeskMessagingRouter objects.
 */
public final class ContextFactory implements Factory<ZendeskMessagingRouter> {

    /**
     * Get a new factory instance.
     *
     * @param sessionProvider Provider for ZendeskMessagingDelegate objects.
     * @param configProvider Provider for LivechatLauncher objects.
     * @param settingsProvider Provider for ZendeskMessagingWrapper objects.
     * @return new instance.
     */
    public static ContextFactory create(
        final Provider<ZendeskMessagingDelegate> sessionProvider,
        final Provider<LivechatLauncher> configProvider,
        final Provider<ZendeskMessagingWrapper> settingsProvider
    ) {
        // Providers are only captured; none is invoked until get(), so a failing provider surfaces
        // at that point and not at creation.
        return new ContextFactory(
            sessionProvider,
            configProvider,
            settingsProvider
        );
    }

    /**
     * Create a new ZendeskMessagingRouter object.
     *
     * @param sessionProvider ZendeskMessagingDelegate instance.
     * @param configProvider LivechatLauncher instance.
     * @param settingsProvider ZendeskMessagingWrapper instance.
     * @return new instance.
     */
    public static ZendeskMessagingRouter createContext(
        final ZendeskMessagingDelegate sessionProvider,
        final LivechatLauncher configProvider,
        final ZendeskMessagingWrapper settingsProvider
    ) {
        // The argument order must match the ZendeskMessagingRouter constructor: delegate,
        // launcher, then wrapper; the parameter names here do not describe what each value is.
        return new ZendeskMessagingRouter(
            sessionProvider,
            configProvider,
            settingsProvider
        );
    }

    /**
     * Get a new ZendeskMessagingRouter object.
     *
     * @return new instance.
     */
    @Override
    public ZendeskMessagingRouter get() {
        // The three providers are called in this order on every get(); the delegate and this call
        // may each receive a different wrapper unless the settings provider is scoped to return
        // one instance.
        return createContext(
            sessionProvider.get(),
            configProvider.get(),
            settingsProvider.get()
        );
    }

    // Provider for ZendeskMessagingDelegate objects.
    private final Provider<ZendeskMessagingDelegate> sessionProvider;

    // Provider for LivechatLauncher objects.
    private final Provider<LivechatLauncher> configProvider;

    // Provider for ZendeskMessagingWrapper objects.
    private final Provider<ZendeskMessagingWrapper> settingsProvider;

    /**
     * Create a new instance of the factory.
     *
     * @param sessionProvider Provider for ZendeskMessagingDelegate objects.
     * @param configProvider Provider for LivechatLauncher objects.
     * @param settingsProvider Provider for ZendeskMessagingWrapper objects.
     */
    public ContextFactory(
        final Provider<ZendeskMessagingDelegate> sessionProvider,
        final Provider<LivechatLauncher> configProvider,
        final Provider<ZendeskMessagingWrapper> settingsProvider
    ) {
        // Fields are assigned from the constructor arguments unchanged; a null provider is not
        // rejected here and would fail only when get() dereferences it.
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

}
