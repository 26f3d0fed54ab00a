/*
 * Implements Dagger's Factory for ValroLixSender. create only stores the two providers. get
 * resolves both and hands them to newInstance, which callers can also use directly when they
 * already hold a network client and a dispatcher.
 */
package valrolix;

import zendeskdispatch.ZendeskDispatcher;
import zendesknetwork.ZendeskNetworkClient;

/**
 * Supplies a new ValroLixSender on every get(), using the network client and dispatcher
 * resolved at that moment.
 */
public final class ValroLixSenderFactory implements dagger.internal.Factory<ValroLixSender> {
    private final javax.inject.Provider<ZendeskNetworkClient> networkProvider;

    private final javax.inject.Provider<ZendeskDispatcher> dispatcherProvider;

    public ValroLixSenderFactory(javax.inject.Provider<ZendeskNetworkClient> networkProvider,
                                      javax.inject.Provider<ZendeskDispatcher> dispatcherProvider) {
        this.networkProvider = networkProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ValroLixSenderFactory create(javax.inject.Provider<ZendeskNetworkClient> networkProvider,
                                                    javax.inject.Provider<ZendeskDispatcher> dispatcherProvider) {
        return new ValroLixSenderFactory(networkProvider, dispatcherProvider);
    }

    /**
     * A plain constructor call with no provider involvement, usable without the factory instance.
     */
    public static ValroLixSender newInstance(ZendeskNetworkClient network, ZendeskDispatcher dispatcher) {
        return new ValroLixSender(network, dispatcher);
    }

    @Override
    public ValroLixSender get() {
        // Resolves the network client before the dispatcher, in the order the ValroLixSender
        // constructor takes them.
        return newInstance(networkProvider.get(), dispatcherProvider.get());
    }
}
