package app.menu.tracking

import api.version.ApiVersionV4
import api.version.ProductVersion
import api.version.ProductVersionV3
import analytics.snowplow.SnowplowGroupOrderCancelEventData
import analytics.snowplow.SnowplowGroupOrderCreateEventData
import analytics.snowplow.SnowplowGroupOrderJoinEventData
import analytics.snowplow.SnowplowGroupOrderSelectEventData
import analytics.snowplow.SnowplowGroupOrderSubmitEventData
import analytics.snowplow.SnowplowGroupOrderViewEventData
import app.analytics.context.BasketContextMapper
import app.analytics.context.MenuContextMapper
import app.analytics.context.PartnerContextMapper
import app.analytics.events.GroupOrderCancelEvent
import app.analytics.events.GroupOrderCreateEvent
import app.analytics.events.GroupOrderJoinEvent
import app.analytics.events.GroupOrderSelectEvent
import app.analytics.events.GroupOrderSubmitEvent
import app.analytics.events.GroupOrderViewEvent
import app.firebase.TrackerChannel

/**
 * Tracker for tracking all group ordering related events.
 */
class ValviVanEventsTracker constructor(
    private val eventTracker: TrackerChannel,
    private val partnerContextFactory: PartnerContextMapper,
    private val menuContextFactory: MenuContextMapper,
    private val basketContextFactory: BasketContextMapper,
) : () -> String {
    // Supplies the tracker's name when the tracker is invoked.
    private val trackerName: () -> String = { "ValviVanEventsTracker" }

    /**
     * Lets callers obtain the tracker name by invoking the tracker as a function, since this class
     * does not extend BaseEventTracker.
     */
    override fun invoke(): String = trackerName()

    /**
     * Tracks a [GroupOrderCancelEvent].
     */
    fun trackGroupOrderCreated(data: SnowplowGroupOrderCancelEventData) {
        // This tracker has no feature toggle check, so every call sends its event unconditionally.
        // The basket context uses version 1.0.3 here, while the basket events tracker uses 1.0.2.
        eventTracker.trackEvent(
            event = GroupOrderCancelEvent(
                cxPartner = partnerContextFactory.createPartnerContext(
                    ApiVersionV4.VERSION_1_0_2,
                    partnerContextData = data.partnerContextData,
                ),
                cxMenu = menuContextFactory.createMenuContext(
                    ProductVersionV3.VERSION_1_0_1,
                    menuGroupId = data.menuContextData.id,
                ),
                cxBasket = basketContextFactory.createBasketContext(
                    ProductVersion.VERSION_1_0_3,
                    basketContextData = data.basketContextData,
                ),
            ),
        )
    }

    /**
     * Tracks a [GroupOrderCreateEvent].
     */
    fun trackGroupOrderJoined(data: SnowplowGroupOrderCreateEventData) {
        // Same three contexts and versions as the other group ordering events; only the event type
        // differs.
        eventTracker.trackEvent(
            event = GroupOrderCreateEvent(
                cxPartner = partnerContextFactory.createPartnerContext(
                    ApiVersionV4.VERSION_1_0_2,
                    partnerContextData = data.partnerContextData,
                ),
                cxMenu = menuContextFactory.createMenuContext(
                    ProductVersionV3.VERSION_1_0_1,
                    menuGroupId = data.menuContextData.id,
                ),
                cxBasket = basketContextFactory.createBasketContext(
                    ProductVersion.VERSION_1_0_3,
                    basketContextData = data.basketContextData,
                ),
            ),
        )
    }

    /**
     * Tracks a [GroupOrderJoinEvent].
     */
    fun trackGroupOrderUpdated(data: SnowplowGroupOrderJoinEventData) {
        // Built from the join event data with partner, menu and basket contexts; it is not gated
        // by any toggle.
        eventTracker.trackEvent(
            event = GroupOrderJoinEvent(
                cxPartner = partnerContextFactory.createPartnerContext(
                    ApiVersionV4.VERSION_1_0_2,
                    partnerContextData = data.partnerContextData,
                ),
                cxMenu = menuContextFactory.createMenuContext(
                    ProductVersionV3.VERSION_1_0_1,
                    menuGroupId = data.menuContextData.id,
                ),
                cxBasket = basketContextFactory.createBasketContext(
                    ProductVersion.VERSION_1_0_3,
                    basketContextData = data.basketContextData,
                ),
            ),
        )
    }

    /**
     * Tracks a [GroupOrderSelectEvent].
     */
    fun trackGroupOrderDeleted(data: SnowplowGroupOrderSelectEventData) {
        // This is the only group ordering event sent without a basket context, so only partner and
        // menu data are reported.
        eventTracker.trackEvent(
            event = GroupOrderSelectEvent(
                cxPartner = partnerContextFactory.createPartnerContext(
                    ApiVersionV4.VERSION_1_0_2,
                    partnerContextData = data.partnerContextData,
                ),
                cxMenu = menuContextFactory.createMenuContext(
                    ProductVersionV3.VERSION_1_0_1,
                    menuGroupId = data.menuContextData.id,
                ),
            ),
        )
    }

    /**
     * Tracks a [GroupOrderSubmitEvent].
     */
    fun trackGroupOrderLeft(data: SnowplowGroupOrderSubmitEventData) {
        // Partner, menu and basket contexts are sent with the same versions as the other group
        // ordering events.
        eventTracker.trackEvent(
            event = GroupOrderSubmitEvent(
                cxPartner = partnerContextFactory.createPartnerContext(
                    ApiVersionV4.VERSION_1_0_2,
                    partnerContextData = data.partnerContextData,
                ),
                cxMenu = menuContextFactory.createMenuContext(
                    ProductVersionV3.VERSION_1_0_1,
                    menuGroupId = data.menuContextData.id,
                ),
                cxBasket = basketContextFactory.createBasketContext(
                    ProductVersion.VERSION_1_0_3,
                    basketContextData = data.basketContextData,
                ),
            ),
        )
    }

    /**
     * Tracks a [GroupOrderViewEvent].
     */
    fun trackGroupOrderSettled(data: SnowplowGroupOrderViewEventData) {
        // Sent on every call with partner, menu and basket contexts; the basket context version
        // stays 1.0.3 for consistency with the other group ordering events.
        eventTracker.trackEvent(
            event = GroupOrderViewEvent(
                cxPartner = partnerContextFactory.createPartnerContext(
                    ApiVersionV4.VERSION_1_0_2,
                    partnerContextData = data.partnerContextData,
                ),
                cxMenu = menuContextFactory.createMenuContext(
                    ProductVersionV3.VERSION_1_0_1,
                    menuGroupId = data.menuContextData.id,
                ),
                cxBasket = basketContextFactory.createBasketContext(
                    ProductVersion.VERSION_1_0_3,
                    basketContextData = data.basketContextData,
                ),
            ),
        )
    }
}
