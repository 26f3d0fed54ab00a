/*
 * Builds analytics events for menu screens from event data objects and sends them through the
 * tracker channel. Each public method wraps all of its work in trackEventIfEnabled, so when the
 * toggle is off no context mapper runs and nothing is sent. Every mapper call passes a fixed
 * schema version constant along with the data, and the same mapper gets the same constant in each
 * method that uses it.
 */
package app.menu.tracking

import analytics.snowplow.SnowplowMenuViewEventData
import analytics.snowplow.SnowplowOrderEventData
import analytics.snowplow.SnowplowProductCategoryEventData
import api.version.ApiVersion
import api.version.ApiVersionV2
import api.version.ApiVersionV3
import api.version.ApiVersionV4
import api.version.ApiVersionV5
import api.version.ProductVersion
import api.version.ProductVersionV2
import api.version.ProductVersionV3
import api.version.ProductVersionV4
import app.analytics.context.ApiContextMapper
import app.analytics.context.BasketContextMapper
import app.analytics.context.ComponentContextMapper
import app.analytics.context.DiscoveryComponentContextMapper
import app.analytics.context.FulfillmentContextMapper
import app.analytics.context.MenuContextMapper
import app.analytics.context.PartnerContextMapper
import app.analytics.context.ProductCategoryContextMapper
import app.analytics.context.ProductContextMapper
import app.analytics.events.MenuViewEvent
import app.analytics.events.ProductCategorySelectEvent
import app.analytics.events.ProductViewEvent
import app.firebase.TrackerChannel
import app.menu.analytics.BasketTrackingMapper
import app.menu.analytics.ComponentApiResolver
import app.menu.flags.MenuRestaurantSnowplowEventTrackingToggle
import menu.consumer.ApiSource2
import javax.inject.Inject

/**
 * The toggle is only passed on to the base class, together with the tag that invoke returns.
 */
class MenuEventTracker @Inject constructor(
    private val eventTracker: TrackerChannel,
    private val partnerContextFactory: PartnerContextMapper,
    private val menuContextFactory: MenuContextMapper,
    private val fulfillmentContextFactory: FulfillmentContextMapper,
    private val apiContextFactory: ApiContextMapper,
    private val productCategoryContextFactory: ProductCategoryContextMapper,
    private val productContextFactory: ProductContextMapper,
    private val componentContextFactory: ComponentContextMapper,
    private val discoveryComponentContextFactory: DiscoveryComponentContextMapper,
    private val basketContextFactory: BasketContextMapper,
    private val basketActionOriginTrackingMapper: BasketTrackingMapper,
    private val apiContextNameMapper: ComponentApiResolver,
    menuRestaurantSnowplowEventTrackingFeature: MenuRestaurantSnowplowEventTrackingToggle
) : BaseEventTracker(
    menuRestaurantSnowplowEventTrackingFeature,
    "MenuEventTracker"
) {
    /**
     * Builds a product view event for a basket action. The origin name comes from the action's
     * tracking data and is used both to name the API context and to build the discovery component
     * context.
     */
    fun trackOrderEvent(data: SnowplowOrderEventData) {
        trackEventIfEnabled {
            val origin = basketActionOriginTrackingMapper.toOriginName(basketActionOriginTracking = data.basketAction.tracking)
            val partnerContext = partnerContextFactory.createPartnerContext(ApiVersionV4.VERSION_1_0_2, data.partnerContextData)
            val menuContext = menuContextFactory.createMenuContext(ProductVersionV3.VERSION_1_0_1, data.menuContextData.id)
            val fulfillmentContext = fulfillmentContextFactory.createFulfillmentContext(ApiVersionV3.VERSION_1_0_0, data.fulfillmentContextData.serviceType)
            // The basket context is built only when basket data is present; otherwise the event
            // receives null for it.
            val basketContext = data.basketContextData?.run {
                basketContextFactory.createBasketContext(ProductVersion.VERSION_1_0_2, this)
            }
            // The API name is resolved from the origin, which may be null, instead of using a
            // fixed source as trackMenuLoaded does.
            val apiContextName = apiContextNameMapper.resolveApi(componentId = origin)
            val apiContext = apiContextFactory.createApiContext(ApiVersion.VERSION_1_0_0, data.apiContextData.conversationId, apiContextName)
            val productContext = productContextFactory.createProductContext(ApiVersionV5.VERSION_1_0_3, data.productContextData)
            // Modal type and card type both come from the whole basket action, not from the
            // resolved origin name.
            val componentContext = componentContextFactory.createComponentContext(
                ApiVersionV2.VERSION_1_0_1,
                basketActionOriginTrackingMapper.mapOriginToModalType(data.basketAction),
                basketActionOriginTrackingMapper.mapOriginToCardType(data.basketAction),
            )
            // Without an origin name, the event carries no discovery component context.
            val discoveryComponentContext = origin?.run {
                discoveryComponentContextFactory.createDiscoveryComponentContext(ProductVersionV2.VERSION_1_0_0, this)
            }

            // The arguments are positional: here basketContext follows apiContext, which differs
            // from the order in which the contexts are built above.
            val event = ProductViewEvent(partnerContext, menuContext, fulfillmentContext, apiContext, basketContext, productContext, componentContext, discoveryComponentContext)
            eventTracker.trackEvent(event)
        }
    }

    /**
     * Sends a menu view event with partner, menu, fulfillment and API contexts; the API name is
     * always the menu consumer orchestrator source.
     */
    fun trackMenuLoaded(data: SnowplowMenuViewEventData) {
        trackEventIfEnabled {
            val partnerContext = partnerContextFactory.createPartnerContext(ApiVersionV4.VERSION_1_0_2, data.partnerContextData)
            val menuContext = menuContextFactory.createMenuContext(ProductVersionV3.VERSION_1_0_1, data.menuContextData.id)
            val fulfillmentContext = fulfillmentContextFactory.createFulfillmentContext(ApiVersionV3.VERSION_1_0_0, data.fulfillmentContextData.serviceType)
            val apiContext = apiContextFactory.createApiContext(ApiVersion.VERSION_1_0_0, data.apiContextData.conversationId, ApiSource2.MENU_CONSUMER_ORCHESTRATOR_API.value)

            val event = MenuViewEvent(partnerContext, menuContext, fulfillmentContext, apiContext)
            eventTracker.trackEvent(event)
        }
    }

    /**
     * Sends a product category selection event that carries only partner, menu and product
     * category contexts, with no fulfillment or API context.
     */
    fun trackComponentEvent(data: SnowplowProductCategoryEventData) {
        trackEventIfEnabled {
            val partnerContext = partnerContextFactory.createPartnerContext(ApiVersionV4.VERSION_1_0_2, data.partnerContextData)
            val menuContext = menuContextFactory.createMenuContext(ProductVersionV3.VERSION_1_0_1, data.menuContextData.id)
            val productCategoryContext = productCategoryContextFactory.createProductCategoryContext(
                ProductVersionV4.VERSION_1_0_0,
                data.productCategoryContextData
            )

            val event = ProductCategorySelectEvent(partnerContext, menuContext, productCategoryContext)
            eventTracker.trackEvent(event)
        }
    }
}
