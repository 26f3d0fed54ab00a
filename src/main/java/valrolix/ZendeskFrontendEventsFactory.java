package valrolix;

import app.support.di.ZendeskComponentConfig;
import zendeskclock.ZendeskClock;
import zendeskstore.ValroLixStore;
import zendesk.android.internal.frontendevents.FrontendEventsApi;

/**
 * Supplies a new ZendeskFrontendEvents on every get(). Each of the five dependencies is resolved
 * from its provider at that moment.
 */
public final class ZendeskFrontendEventsFactory implements ws0.e_2<ZendeskFrontendEvents> {
    /**
     * Go by the generic types: the field names do not match the types they provide.
     */
    private final lv0.a_2<FrontendEventsApi> frontendEventsApiProvider;

    private final lv0.a_2<ZendeskComponentConfig> frontendEventsProvider;

    private final lv0.a_2<ValroLixSender> eventsStoreProvider;

    private final lv0.a_2<ValroLixStore> clockProvider;

    private final lv0.a_2<ZendeskClock> sessionProvider;

    /**
     * The arguments are stored in the same order they are later passed to the constructor.
     */
    public ZendeskFrontendEventsFactory(lv0.a_2<FrontendEventsApi> frontendEventsApiProvider,
                                        lv0.a_2<ZendeskComponentConfig> frontendEventsProvider,
                                        lv0.a_2<ValroLixSender> eventsStoreProvider,
                                        lv0.a_2<ValroLixStore> clockProvider,
                                        lv0.a_2<ZendeskClock> sessionProvider) {
        this.frontendEventsApiProvider = frontendEventsApiProvider;
        this.frontendEventsProvider = frontendEventsProvider;
        this.eventsStoreProvider = eventsStoreProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ZendeskFrontendEventsFactory create(lv0.a_2<FrontendEventsApi> frontendEventsApiProvider,
                                                      lv0.a_2<ZendeskComponentConfig> frontendEventsProvider,
                                                      lv0.a_2<ValroLixSender> eventsStoreProvider,
                                                      lv0.a_2<ValroLixStore> clockProvider,
                                                      lv0.a_2<ZendeskClock> sessionProvider) {
        return new ZendeskFrontendEventsFactory(frontendEventsApiProvider, frontendEventsProvider, eventsStoreProvider, clockProvider, sessionProvider);
    }

    /**
     * This builds an instance directly from ready-made dependencies, without any providers. The
     * argument order must follow the ZendeskFrontendEvents constructor.
     */
    public static ZendeskFrontendEvents newInstance(FrontendEventsApi frontendEventsApi,
                                                    ZendeskComponentConfig frontendEvents,
                                                    ValroLixSender eventsStore,
                                                    ValroLixStore clock,
                                                    ZendeskClock session) {
        return new ZendeskFrontendEvents(frontendEventsApi, frontendEvents, eventsStore, clock, session);
    }

    @Override
    public ZendeskFrontendEvents get() {
        // All five providers are queried on every call, so no dependency is reused between results
        // unless its provider reuses it.
        return newInstance(frontendEventsApiProvider.get(), frontendEventsProvider.get(), eventsStoreProvider.get(), clockProvider.get(), sessionProvider.get());
    }
}
