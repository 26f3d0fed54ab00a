package app.menu.tracking

import api.version.ApiContext
import api.version.ApiVersion
import api.version.ApiVersionV2
import api.version.ApiVersionV3
import api.version.ApiVersionV4
import api.version.ApiVersionV5
import api.version.ProductContext
import api.version.ProductVersion
import api.version.ProductVersionV2
import api.version.ProductVersionV3
import analytics.snowplow.SnowplowBasketAddEventData
import analytics.snowplow.SnowplowBasketFulfillmentEventData
import analytics.snowplow.SnowplowBasketRemoveEventData
import analytics.snowplow.SnowplowBasketUpdateEventData
import analytics.snowplow.SnowplowBasketViewEventData
import app.analytics.context.ApiContextMapper
import app.analytics.context.BasketContextMapper
import app.analytics.context.ComponentContextMapper
import app.analytics.context.DiscoveryComponentContextMapper
import app.analytics.context.FulfillmentContextMapper
import app.analytics.context.MenuContextMapper
import app.analytics.context.PartnerContextMapper
import app.analytics.context.ProductContextMapper
import app.analytics.events.BasketAddEvent
import app.analytics.events.BasketRemoveEvent
import app.analytics.events.BasketUpdateEvent
import app.analytics.events.BasketViewEvent
import app.analytics.events.CheckoutSelectEvent
import app.firebase.TrackerChannel
import app.menu.analytics.BasketTrackingMapper
import app.menu.analytics.ComponentApiResolver
import app.menu.flags.MenuRestaurantSnowplowEventTrackingToggle
import menu.consumer.ApiSource2 as ApiSource

/**
 * Tracker for tracking all basket related events.
 */
class BasketEventsTracker constructor(
    private val eventTracker: TrackerChannel,
    private val partnerContextFactory: PartnerContextMapper,
    private val menuContextFactory: MenuContextMapper,
    private val productContextFactory: ProductContextMapper,
    private val basketContextFactory: BasketContextMapper,
    private val componentContextFactory: ComponentContextMapper,
    private val fulfillmentContextFactory: FulfillmentContextMapper,
    private val apiContextFactory: ApiContextMapper,
    private val discoveryComponentContextFactory: DiscoveryComponentContextMapper,
    private val basketActionOriginTrackingMapper: BasketTrackingMapper,
    private val apiContextNameMapper: ComponentApiResolver,
    menuRestaurantSnowplowEventTrackingFeature: MenuRestaurantSnowplowEventTrackingToggle,
) : BaseEventTracker(
    feature = menuRestaurantSnowplowEventTrackingFeature,
    loggerTag = "BasketEventsTracker",
) {

    /**
     * Tracks a [BasketAddEvent].
     */
    fun trackBasketSnapshot(data: SnowplowBasketAddEventData) = trackEventIfEnabled {
        // The origin name is resolved once and reused for every API context and for the discovery
        // component context, so all of them in one event carry the same origin.
        val origin = basketActionOriginTrackingMapper.toOriginName(
            data.componentContextData.tracking,
        )

        // Sent only when the tracking toggle passed to BaseEventTracker allows it, since the whole
        // body runs inside trackEventIfEnabled. The context versions here match those used by the
        // other basket events, except the discovery component context, which only this event and
        // the discovery trackers use.
        eventTracker.trackEvent(
            event = BasketAddEvent(
                cxPartner = partnerContextFactory.createPartnerContext(
                    ApiVersionV4.VERSION_1_0_2,
                    partnerContextData = data.partnerContextData,
                ),
                cxMenu = menuContextFactory.createMenuContext(
                    ProductVersionV3.VERSION_1_0_1,
                    menuGroupId = data.menuContextData.id,
                ),
                cxProducts = data.productContextDataList.map {
                    // One product context is built per entry in productContextDataList, in the
                    // same order, so the event can describe several products at once; an empty
                    // list yields none.
                    productContextFactory.createProductContext(
                            ApiVersionV5.VERSION_1_0_3,
                            productContextData = it,
                        )
                },
                cxBasket = basketContextFactory.createBasketContext(
                    ProductVersion.VERSION_1_0_2,
                    basketContextData = data.basketContextData,
                ),
                cxComponent = componentContextFactory.createComponentContext(
                    ApiVersionV2.VERSION_1_0_1,
                    name = basketActionOriginTrackingMapper.mapOriginToModalType(
                        componentContextData = data.componentContextData,
                    ),
                    type = basketActionOriginTrackingMapper.mapOriginToCardType(
                        componentContextData = data.componentContextData,
                    ),
                ),
                cxFulfilment = fulfillmentContextFactory.createFulfillmentContext(
                    ApiVersionV3.VERSION_1_0_0,
                    serviceType = data.fulfillmentContextData.serviceType,
                ),
                cxApi = data.apiContextDataList.map {
                    // One API context is built per entry in apiContextDataList, each with its own
                    // conversation id but the same API source resolved from the origin; an empty
                    // list yields an event with no API contexts.
                    apiContextFactory.createApiContext(
                            version = ApiVersion.VERSION_1_0_0,
                            conversationId = it.conversationId,
                            name = apiContextNameMapper.resolveApi(origin),
                        )
                },
                cxDiscoveryComponent = origin?.let {
                    // A discovery component context is attached only when the origin maps to a
                    // name; a null origin leaves discoveryComponentContext null rather than
                    // creating a context with an empty id.
                    discoveryComponentContextFactory.createDiscoveryComponentContext(
                        ProductVersionV2.VERSION_1_0_0,
                        componentId = it,
                    )
                },
            ),
        )
    }

    /**
     * Tracks a [BasketRemoveEvent].
     */
    fun trackBasketUpdate(data: SnowplowBasketRemoveEventData) = trackEventIfEnabled {
        // Unlike the add and update events, this event carries a single product context and a
        // single API context, and the API source is fixed to the global basket consumer API
        // instead of being resolved from the origin.
        eventTracker.trackEvent(
            event = BasketRemoveEvent(
                cxPartner = partnerContextFactory.createPartnerContext(
                    ApiVersionV4.VERSION_1_0_2,
                    partnerContextData = data.partnerContextData,
                ),
                cxMenu = menuContextFactory.createMenuContext(
                    ProductVersionV3.VERSION_1_0_1,
                    menuGroupId = data.menuContextData.id,
                ),
                cxProduct = productContextFactory.createProductContext(
                    ApiVersionV5.VERSION_1_0_3,
                    productContextData = data.productContextData,
                ),
                cxBasket = basketContextFactory.createBasketContext(
                    ProductVersion.VERSION_1_0_2,
                    basketContextData = data.basketContextData,
                ),
                cxComponent = componentContextFactory.createComponentContext(
                    ApiVersionV2.VERSION_1_0_1,
                    name = basketActionOriginTrackingMapper.mapOriginToModalType(
                        componentContextData = data.componentContextData,
                    ),
                    type = basketActionOriginTrackingMapper.mapOriginToCardType(
                        componentContextData = data.componentContextData,
                    ),
                ),
                cxFulfilment = fulfillmentContextFactory.createFulfillmentContext(
                    ApiVersionV3.VERSION_1_0_0,
                    serviceType = data.fulfillmentContextData.serviceType,
                ),
                cxApi = apiContextFactory.createApiContext(
                    version = ApiVersion.VERSION_1_0_0,
                    conversationId = data.apiContextData.conversationId,
                    name = ApiSource.GLOBAL_BASKET_CONSUMER_API.value,
                ),
            ),
        )
    }

    /**
     * Tracks a [BasketUpdateEvent].
     */
    fun trackBasketChange(data: SnowplowBasketUpdateEventData) = trackEventIfEnabled {
        // Resolved before building the event so that every API context in the list shares one API
        // source derived from the same origin. Unlike the add event, no discovery component
        // context is attached here even when an origin name exists.
        val origin = basketActionOriginTrackingMapper.toOriginName(
            data.componentContextData.tracking,
        )
        // Product and API contexts are built per list entry, keeping input order; empty lists
        // produce an event with no contexts of that kind.
        eventTracker.trackEvent(
            event = BasketUpdateEvent(
                cxPartner = partnerContextFactory.createPartnerContext(
                    ApiVersionV4.VERSION_1_0_2,
                    partnerContextData = data.partnerContextData,
                ),
                cxMenu = menuContextFactory.createMenuContext(
                    ProductVersionV3.VERSION_1_0_1,
                    menuGroupId = data.menuContextData.id,
                ),
                cxProducts = data.productContextDataList.map {
                    productContextFactory.createProductContext(
                            ApiVersionV5.VERSION_1_0_3,
                            productContextData = it,
                        )
                },
                cxBasket = basketContextFactory.createBasketContext(
                    ProductVersion.VERSION_1_0_2,
                    basketContextData = data.basketContextData,
                ),
                cxComponent = componentContextFactory.createComponentContext(
                    ApiVersionV2.VERSION_1_0_1,
                    name = basketActionOriginTrackingMapper.mapOriginToModalType(
                        componentContextData = data.componentContextData,
                    ),
                    type = basketActionOriginTrackingMapper.mapOriginToCardType(
                        componentContextData = data.componentContextData,
                    ),
                ),
                cxFulfilment = fulfillmentContextFactory.createFulfillmentContext(
                    ApiVersionV3.VERSION_1_0_0,
                    serviceType = data.fulfillmentContextData.serviceType,
                ),
                cxApis = data.apiContextDataList.map {
                    apiContextFactory.createApiContext(
                            version = ApiVersion.VERSION_1_0_0,
                            conversationId = it.conversationId,
                            name = apiContextNameMapper.resolveApi(origin),
                        )
                },
            ),
        )
    }

    /**
     * Tracks a [BasketViewEvent].
     */
    fun trackBasketCheckout(data: SnowplowBasketViewEventData) = trackEventIfEnabled {
        // This event carries no product or component context; the API source is fixed to the
        // global basket consumer API rather than derived from an origin.
        eventTracker.trackEvent(
            event = BasketViewEvent(
                cxPartner = partnerContextFactory.createPartnerContext(
                    ApiVersionV4.VERSION_1_0_2,
                    partnerContextData = data.partnerContextData,
                ),
                cxMenu = menuContextFactory.createMenuContext(
                    ProductVersionV3.VERSION_1_0_1,
                    menuGroupId = data.menuContextData.id,
                ),
                cxBasket = basketContextFactory.createBasketContext(
                    ProductVersion.VERSION_1_0_2,
                    basketContextData = data.basketContextData,
                ),
                cxFulfilment = fulfillmentContextFactory.createFulfillmentContext(
                    ApiVersionV3.VERSION_1_0_0,
                    serviceType = data.fulfillmentContextData.serviceType,
                ),
                cxApi = apiContextFactory.createApiContext(
                    version = ApiVersion.VERSION_1_0_0,
                    conversationId = data.apiContextData.conversationId,
                    name = ApiSource.GLOBAL_BASKET_CONSUMER_API.value,
                ),
            ),
        )
    }

    /**
     * Tracks a [CheckoutSelectEvent].
     */
    fun trackBasketRemoval(data: SnowplowBasketFulfillmentEventData) = trackEventIfEnabled {
        // Only partner, menu, basket and fulfillment contexts are sent; this event has no API,
        // product or component context.
        eventTracker.trackEvent(
            event = CheckoutSelectEvent(
                cxPartner = partnerContextFactory.createPartnerContext(
                    ApiVersionV4.VERSION_1_0_2,
                    partnerContextData = data.partnerContextData,
                ),
                cxMenu = menuContextFactory.createMenuContext(
                    ProductVersionV3.VERSION_1_0_1,
                    menuGroupId = data.menuContextData.id,
                ),
                cxBasket = basketContextFactory.createBasketContext(
                    ProductVersion.VERSION_1_0_2,
                    basketContextData = data.basketContextData,
                ),
                cxFulfilment = fulfillmentContextFactory.createFulfillmentContext(
                    ApiVersionV3.VERSION_1_0_0,
                    serviceType = data.fulfillmentContextData.serviceType,
                ),
            ),
        )
    }
}
