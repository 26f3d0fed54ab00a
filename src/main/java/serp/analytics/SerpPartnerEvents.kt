/*
 * Turns restaurant impressions and taps on the search results page into analytics events passed to
 * a caller-supplied trackEvent callback. Each event carries a flat list of contexts: partner
 * contexts first, then one discovery-component context for the list or carousel, then the API
 * contexts from contextApiList. A non-empty textSearchConversationId alone marks text search. It
 * changes the list name and adds a text search API context ahead of the regular one.
 */
package serp.analytics

import analytics.model.TrackingContext
import app.restaurant.list.PartnerImpression
import app.restaurantslist.ui.LayoutInfo
import app.tracking.events.PartnerImpressionEvent
import app.tracking.events.PartnerSelectEvent
import analytics3.TeamEvent
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.cust.ContextPartnerV1_0_2
import com.privomex.analytics.model.cust.discovery.ContextDiscoveryComponentV1_0_0
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import java.util.UUID

// ═════════════════════════════════════════════════════════════════════════════
// serp analytics restaurant tracking
// ═════════════════════════════════════════════════════════════════════════════

// The text search context, when there is one, comes before the regular search context
private fun contextApiList(conversationId: String, textConversationId: String): List<TrackingContext> =
    (if (textConversationId.isNotEmpty()) listOf<TrackingContext>(ContextApiV1_0_0(textConversationId, getDataSource(true)))
    else emptyList()) + ContextApiV1_0_0(conversationId, getDataSource(false))

/**
 * The text search context is tagged "CyleRexAPI" and the regular search context "SearchAPI".
 */
private fun getDataSource(isFromTextSearch: Boolean): String =
    if (isFromTextSearch) "CyleRexAPI" else "SearchAPI"

// Open wins over pre-order; anything else counts as closed
private fun DisplayRestaurant.toContextPartnerStatus(): ContextPartnerV1_0_2.Status =
    when {
        isOpen -> ContextPartnerV1_0_2.Status.OPEN
        isPreorder -> ContextPartnerV1_0_2.Status.PRE_ORDER
        else -> ContextPartnerV1_0_2.Status.CLOSED
    }

/**
 * For example, listName "offers" gives "text search results" when a text search id exists and
 * "offers" otherwise, while an empty listName outside text search gives "search results".
 */
private fun LayoutInfo.getListName(isFromTextSearch: Boolean): String =
    if (isFromTextSearch) "text search results" else if (listName.isEmpty()) "search results" else listName

// Falls back to a fresh random id when the layout has no conversation id
private fun LayoutInfo.getConversationIdOrRandom(): String =
    conversationId.ifEmpty { UUID.randomUUID().toString() }

/**
 * Carousel placement maps to CAROUSEL and every other placement maps to LIST.
 */
private fun getComponentType(isFromCarousel: Boolean): ContextDiscoveryComponentV1_0_0.Type =
    if (isFromCarousel) ContextDiscoveryComponentV1_0_0.Type.CAROUSEL else ContextDiscoveryComponentV1_0_0.Type.LIST

/**
 * Sends one PartnerImpressionEvent for a batch. With two partners and a text search id, the
 * contexts are partner, partner, component, text API, search API. Status is null here, unlike in
 * trackRestaurantItem, and an empty partners list still sends component and API contexts.
 */
internal fun trackRestaurantList(
    isFromCarousel: Boolean,
    layoutInfo: LayoutInfo,
    conversationId: String,
    partners: List<PartnerImpression>,
    textSearchConversationId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    // When the layout has no conversation id, each call draws a new UUID, so separate events for
    // the same layout will not share that id.
    trackEvent(
        PartnerImpressionEvent(
            partners.map { partner ->
                ContextPartnerV1_0_2(
                    partner.id.toString(),
                    partner.isPromoted,
                    partner.minimumOrderValue,
                    partner.deliveryFeeMin,
                    partner.deliverFeeMax,
                    null,
                    partner.position
                )
            } + listOf(
                ContextDiscoveryComponentV1_0_0(
                    layoutInfo.getListName(textSearchConversationId.isNotEmpty()),
                    getComponentType(isFromCarousel),
                    layoutInfo.getConversationIdOrRandom(),
                    null
                )
            ) + contextApiList(conversationId, textSearchConversationId)
        )
    )
}

/**
 * Sends a PartnerSelectEvent for one restaurant using its sponsored flag, banded minimum-order and
 * delivery-cost values and derived status. The position comes from the caller.
 */
internal fun trackRestaurantItem(
    isFromCarousel: Boolean,
    position: Int,
    layoutInfo: LayoutInfo,
    conversationId: String,
    partner: DisplayRestaurant,
    textSearchConversationId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    // The context order matches trackRestaurantList: partner, discovery component, the text search
    // API context if any, then the regular search API context.
    trackEvent(
        PartnerSelectEvent(
            listOf(
                ContextPartnerV1_0_2(
                    partner.id.toString(),
                    partner.isSponsored,
                    partner.deliveryMinimumOrderValueBand,
                    partner.deliveryCostMinBand,
                    partner.deliveryCostMaxBand,
                    partner.toContextPartnerStatus(),
                    position
                ),
                ContextDiscoveryComponentV1_0_0(
                    layoutInfo.getListName(textSearchConversationId.isNotEmpty()),
                    getComponentType(isFromCarousel),
                    layoutInfo.getConversationIdOrRandom(),
                    null
                )
            ) + contextApiList(conversationId, textSearchConversationId)
        )
    )
}
