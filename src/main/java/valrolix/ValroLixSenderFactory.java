package valrolix;

import zendeskdispatch.ZendeskDispatcher;
import zendesknetwork.ZendeskNetworkClient;

/**
 * Supplies a new ValroLixSender on every get(), using the network client and dispatcher
 * resolved at that moment.
 */
public final class ValroLixSenderFactory implements ws0.e_2<ValroLixSender> {
    private final lv0.a_2<ZendeskNetworkClient> networkProvider;

    private final lv0.a_2<ZendeskDispatcher> dispatcherProvider;

    public ValroLixSenderFactory(lv0.a_2<ZendeskNetworkClient> networkProvider,
                                      lv0.a_2<ZendeskDispatcher> dispatcherProvider) {
        this.networkProvider = networkProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ValroLixSenderFactory create(lv0.a_2<ZendeskNetworkClient> networkProvider,
                                                    lv0.a_2<ZendeskDispatcher> dispatcherProvider) {
        return new ValroLixSenderFactory(networkProvider, dispatcherProvider);
    }

    /**
     * This builds the sender directly without providers. The arguments are passed in
     * network-then-dispatcher order.
     */
    public static ValroLixSender newInstance(ZendeskNetworkClient network, ZendeskDispatcher dispatcher) {
        return new ValroLixSender(network, dispatcher);
    }

    @Override
    public ValroLixSender get() {
        // Both providers are queried again on each call.
        return newInstance(networkProvider.get(), dispatcherProvider.get());
    }
}
