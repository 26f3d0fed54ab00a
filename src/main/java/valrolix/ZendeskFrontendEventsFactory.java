/*
 * Implements Dagger's Factory for ZendeskFrontendEvents. It holds five providers, and on each
 * get() it resolves every one of them once, then builds a new ZendeskFrontendEvents from the
 * results. create and the public constructor do the same thing: they only store the providers and
 * resolve nothing. newInstance skips the providers entirely, for callers that already hold all
 * five inputs.
 */
package valrolix;

import app.support.di.ZendeskComponentConfig;
import zendeskclock.ZendeskClock;
import zendeskstore.ValroLixStore;
import zendesk.android.internal.frontendevents.FrontendEventsApi;

public final class ZendeskFrontendEventsFactory implements dagger.internal.Factory<ZendeskFrontendEvents> {
    /**
     * Supplies the FrontendEventsApi, the first constructor argument.
     */
    private final javax.inject.Provider<FrontendEventsApi> frontendEventsApiProvider;

    /**
     * Despite its name, supplies the ZendeskComponentConfig, passed second.
     */
    private final javax.inject.Provider<ZendeskComponentConfig> frontendEventsProvider;

    /**
     * Supplies the ValroLixSender, passed third.
     */
    private final javax.inject.Provider<ValroLixSender> eventsStoreProvider;

    /**
     * Supplies the ValroLixStore, passed fourth.
     */
    private final javax.inject.Provider<ValroLixStore> clockProvider;

    /**
     * Supplies the ZendeskClock, passed last.
     */
    private final javax.inject.Provider<ZendeskClock> sessionProvider;

    public ZendeskFrontendEventsFactory(javax.inject.Provider<FrontendEventsApi> frontendEventsApiProvider,
                                        javax.inject.Provider<ZendeskComponentConfig> frontendEventsProvider,
                                        javax.inject.Provider<ValroLixSender> eventsStoreProvider,
                                        javax.inject.Provider<ValroLixStore> clockProvider,
                                        javax.inject.Provider<ZendeskClock> sessionProvider) {
        this.frontendEventsApiProvider = frontendEventsApiProvider;
        this.frontendEventsProvider = frontendEventsProvider;
        this.eventsStoreProvider = eventsStoreProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ZendeskFrontendEventsFactory create(javax.inject.Provider<FrontendEventsApi> frontendEventsApiProvider,
                                                      javax.inject.Provider<ZendeskComponentConfig> frontendEventsProvider,
                                                      javax.inject.Provider<ValroLixSender> eventsStoreProvider,
                                                      javax.inject.Provider<ValroLixStore> clockProvider,
                                                      javax.inject.Provider<ZendeskClock> sessionProvider) {
        return new ZendeskFrontendEventsFactory(frontendEventsApiProvider, frontendEventsProvider, eventsStoreProvider, clockProvider, sessionProvider);
    }

    public static ZendeskFrontendEvents newInstance(FrontendEventsApi frontendEventsApi,
                                                    ZendeskComponentConfig frontendEvents,
                                                    ValroLixSender eventsStore,
                                                    ValroLixStore clock,
                                                    ZendeskClock session) {
        // A direct constructor call with the arguments kept in the order given.
        return new ZendeskFrontendEvents(frontendEventsApi, frontendEvents, eventsStore, clock, session);
    }

    @Override
    public ZendeskFrontendEvents get() {
        // Resolves the providers left to right in constructor order. Nothing is cached, so two
        // get() calls yield two instances, each on freshly resolved inputs.
        return newInstance(frontendEventsApiProvider.get(), frontendEventsProvider.get(), eventsStoreProvider.get(), clockProvider.get(), sessionProvider.get());
    }
}
