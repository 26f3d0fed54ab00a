/*
 * Reports group-order button actions on the menu to analytics. Each method except
 * trackOrderComplete first checks the ValviVan Snowplow flag. When the flag is on, it sends an
 * event data object built from the partner context mapper, a MenuContextData holding the menu
 * group id and, where a basket is given, the basket context mapper. It then sends a content_select
 * event to AnalyticsListener whatever the flag says. These content_select events differ only in
 * component_name and in the component_id key built by BasketGroupKeys, and no state is kept
 * between calls.
 */
package app.di.factory

import analytics.snowplow.SnowplowGroupOrderCancelEventData
import analytics.snowplow.SnowplowGroupOrderCreateEventData
import analytics.snowplow.SnowplowGroupOrderJoinEventData
import analytics.snowplow.SnowplowGroupOrderSelectEventData
import analytics.snowplow.SnowplowGroupOrderSubmitEventData
import analytics.snowplow.SnowplowGroupOrderViewEventData
import app.analytics2.AnalyticsListener
import app.analytics2.BasketGroupKeys
import app.basket2.DomainMenu
import app.basket3.Basket
import app.basket3.resolveRole
import app.menu.MenuOverride
import app.menu.analytics.BasketAnalyticsMapper
import app.menu.analytics.MenuContextMapper
import app.analytics.context2.MenuContextData
import app.menu.flags.ValviVanSnowplowEventTrackingFlag
import app.menu.tracking.ValviVanEventsTracker
import app.tracking.TrackingEvent
import javax.inject.Inject

/**
 * The flag gates only the Snowplow path through ValviVanEventsTracker; events sent to eventLogger
 * do not depend on it.
 */
class GroupOrderTracker @Inject constructor(
    private val eventLogger: AnalyticsListener,
    private val valviVanEventsTracker: ValviVanEventsTracker,
    private val partnerContextDataMapper: MenuContextMapper,
    private val basketContextDataMapper: BasketAnalyticsMapper,
    private val menuValviVanSnowplowEventTrackingFeature: ValviVanSnowplowEventTrackingFlag
) {

    /**
     * Takes no basket, so the Snowplow data has no basket context and the component id comes from
     * basketGroupKey with no argument.
     */
    fun trackInitiate(
        domainMenu: DomainMenu,
        menuOverride: MenuOverride?
    ) {
        // The flag is queried on every call, so a change takes effect from the next tracked
        // action.
        if (menuValviVanSnowplowEventTrackingFeature.isEnabled()) {
            valviVanEventsTracker.trackGroupOrderDeleted(
                SnowplowGroupOrderSelectEventData(
                    partnerContextDataMapper.toContextData(domainMenu, menuOverride),
                    MenuContextData(domainMenu.menuGroupId)
                )
            )
        }
        // component_type button and content_action select are the same in every content_select
        // event of this class; only the name and id change.
        eventLogger.onEvent(
            TrackingEvent.newBuilder("content_select")
                .putString("component_name", "groupOrder_initiate")
                .putString("component_type", "button")
                .putString("component_id", BasketGroupKeys.basketGroupKey())
                .putString("content_action", "select")
                .build()
        )
    }

    /**
     * The basket provides both the basket context for the Snowplow data and the basketId used in
     * component_id.
     */
    fun trackJoin(
        domainMenu: DomainMenu,
        menuOverride: MenuOverride?,
        basket: Basket
    ) {
        if (menuValviVanSnowplowEventTrackingFeature.isEnabled()) {
            valviVanEventsTracker.trackGroupOrderUpdated(
                SnowplowGroupOrderJoinEventData(
                    partnerContextDataMapper.toContextData(domainMenu, menuOverride),
                    MenuContextData(domainMenu.menuGroupId),
                    basketContextDataMapper.toBasketContext(basket)
                )
            )
        }
        eventLogger.onEvent(
            TrackingEvent.newBuilder("content_select")
                .putString("component_name", "groupOrder_join")
                .putString("component_type", "button")
                .putString("component_id", BasketGroupKeys.basketGroupKey(basket.basketId))
                .putString("content_action", "select")
                .build()
        )
    }

    /**
     * Same shape as trackJoin; only the event data type, the tracker method called and the
     * component_name groupOrder_create differ.
     */
    fun trackCreate(
        domainMenu: DomainMenu,
        menuOverride: MenuOverride?,
        basket: Basket
    ) {
        if (menuValviVanSnowplowEventTrackingFeature.isEnabled()) {
            valviVanEventsTracker.trackGroupOrderJoined(
                SnowplowGroupOrderCreateEventData(
                    partnerContextDataMapper.toContextData(domainMenu, menuOverride),
                    MenuContextData(domainMenu.menuGroupId),
                    basketContextDataMapper.toBasketContext(basket)
                )
            )
        }
        eventLogger.onEvent(
            TrackingEvent.newBuilder("content_select")
                .putString("component_name", "groupOrder_create")
                .putString("component_type", "button")
                .putString("component_id", BasketGroupKeys.basketGroupKey(basket.basketId))
                .putString("content_action", "select")
                .build()
        )
    }

    fun trackCancel(
        domainMenu: DomainMenu,
        menuOverride: MenuOverride?,
        basket: Basket
    ) {
        if (menuValviVanSnowplowEventTrackingFeature.isEnabled()) {
            valviVanEventsTracker.trackGroupOrderCreated(
                SnowplowGroupOrderCancelEventData(
                    partnerContextDataMapper.toContextData(domainMenu, menuOverride),
                    MenuContextData(domainMenu.menuGroupId),
                    basketContextDataMapper.toBasketContext(basket)
                )
            )
        }
        eventLogger.onEvent(
            TrackingEvent.newBuilder("content_select")
                .putString("component_name", "groupOrder_cancel")
                .putString("component_type", "button")
                .putString("component_id", BasketGroupKeys.basketGroupKey(basket.basketId))
                .putString("content_action", "select")
                .build()
        )
    }

    /**
     * The only method here whose component_id also encodes the user's role in the group.
     */
    fun trackViewButtonClick(
        domainMenu: DomainMenu,
        menuOverride: MenuOverride?,
        basket: Basket
    ) {
        if (menuValviVanSnowplowEventTrackingFeature.isEnabled()) {
            valviVanEventsTracker.trackGroupOrderSettled(
                SnowplowGroupOrderViewEventData(
                    partnerContextDataMapper.toContextData(domainMenu, menuOverride),
                    MenuContextData(domainMenu.menuGroupId),
                    basketContextDataMapper.toBasketContext(basket)
                )
            )
        }
        // The role comes from groupSummary?.resolveRole(); when groupSummary is null, the safe
        // call yields null and toString() turns it into the text null, which then becomes part of
        // the key.
        eventLogger.onEvent(
            TrackingEvent.newBuilder("content_select")
                .putString("component_name", "groupOrderViewButton_click")
                .putString("component_type", "button")
                .putString(
                    "component_id",
                    BasketGroupKeys.userBasketGroupKey(
                        basket.groupSummary?.resolveRole().toString(),
                        basket.basketId
                    )
                )
                .putString("content_action", "select")
                .build()
        )
    }

    /**
     * Sends groupOrderInvitee_orderComplete, the counterpart of the initiator event in
     * trackOrderComplete, but with Snowplow data as well.
     */
    fun trackInviteeOrderComplete(
        domainMenu: DomainMenu,
        menuOverride: MenuOverride?,
        basket: Basket
    ) {
        if (menuValviVanSnowplowEventTrackingFeature.isEnabled()) {
            valviVanEventsTracker.trackGroupOrderLeft(
                SnowplowGroupOrderSubmitEventData(
                    partnerContextDataMapper.toContextData(domainMenu, menuOverride),
                    MenuContextData(domainMenu.menuGroupId),
                    basketContextDataMapper.toBasketContext(basket)
                )
            )
        }
        eventLogger.onEvent(
            TrackingEvent.newBuilder("content_select")
                .putString("component_name", "groupOrderInvitee_orderComplete")
                .putString("component_type", "button")
                .putString("component_id", BasketGroupKeys.basketGroupKey(basket.basketId))
                .putString("content_action", "select")
                .build()
        )
    }

    /**
     * Needs only the basket id: it sends no Snowplow event and does not read the flag.
     */
    fun trackOrderComplete(basketId: String) {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("content_select")
                .putString("component_name", "groupOrderInitiator_orderComplete")
                .putString("component_type", "button")
                .putString("component_id", BasketGroupKeys.basketGroupKey(basketId))
                .putString("content_action", "select")
                .build()
        )
    }
}
