package app.factories;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implementation of the factory for ZendeskMessagingDelegate objects.
 */
public final class SessionFactory implements Factory<ZendeskMessagingDelegate> {

    /**
     * Get a new factory instance.
     *
     * @param sessionProvider Provider for ZendeskMessagingWrapper objects.
     * @return new instance.
     */
    public static SessionFactory create(
        final Provider<ZendeskMessagingWrapper> sessionProvider
    ) {
        // The provider is stored as given and not called here; nothing is resolved until get()
        // runs.
        return new SessionFactory(
            sessionProvider
        );
    }

    /**
     * Create a new ZendeskMessagingDelegate object.
     *
     * @param sessionProvider ZendeskMessagingWrapper instance.
     * @return new instance.
     */
    public static ZendeskMessagingDelegate createSession(
        final ZendeskMessagingWrapper sessionProvider
    ) {
        return new ZendeskMessagingDelegate(
            sessionProvider
        );
    }

    /**
     * Get a new ZendeskMessagingDelegate object.
     *
     * @return new instance.
     */
    @Override
    public ZendeskMessagingDelegate get() {
        // The provider is asked for a wrapper on each call, so whether delegates share one wrapper
        // depends on how that provider is scoped, not on this factory.
        return createSession(
            sessionProvider.get()
        );
    }

    // Provider for ZendeskMessagingWrapper objects.
    private final Provider<ZendeskMessagingWrapper> sessionProvider;

    /**
     * Create a new instance of the factory.
     *
     * @param sessionProvider Provider for ZendeskMessagingWrapper objects.
     */
    public SessionFactory(final Provider<ZendeskMessagingWrapper> sessionProvider) {
        // Only the provider is kept, so each get() can yield a delegate over a different wrapper.
        this.sessionProvider = sessionProvider;
    }

}
