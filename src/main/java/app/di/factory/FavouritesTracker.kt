/*
 * Sends analytics events for the favourites reorder screen through the injected AnalyticsListener.
 * trackScreenView reports the screen itself. trackAddFavouritesAttempt and
 * trackAddFavouritesSuccess send CartInteraction events with the same keys but different item
 * sets: the attempt describes every favourite passed in, and the success describes only those
 * whose isSelected is true. The attempt also builds a carousel impression from the same list and
 * hands it to DiscoveryComponentTracker. The class holds no mutable state, so calls can come in
 * any order.
 */
package app.di.factory

import analytics3.Team
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.basket.DisplayFavouriteItem
import app.carousel.tracking.CarouselContentInfo
import app.carousel.tracking.SnowplowCarouselTrackingData
import app.analytics.context2.MenuContextData
import app.analytics.context2.PartnerContextData
import app.menu.tracking.DiscoveryComponentTracker
import app.tracking.TrackingEvent
import javax.inject.Inject

class FavouritesTracker @Inject constructor(
    private val eventLogger: AnalyticsListener,
    private val discoveryComponentTracker: DiscoveryComponentTracker
) {

    /**
     * Joins item ids with a pipe, so ids a and b give a|b, and an empty list gives an empty
     * string.
     */
    private val List<DisplayFavouriteItem>.ids: String
        get() = joinToString("|") { it.id }

    private val List<DisplayFavouriteItem>.count: Int
        get() = size

    /**
     * Adds each item's price once, with no quantity factor; an empty list gives 0.0.
     */
    private val List<DisplayFavouriteItem>.totalPrice: Double
        get() = sumOf { it.price }

    private fun buildImpressionEvent(
        favourites: List<DisplayFavouriteItem>,
        conversationId: String
    ): SnowplowCarouselTrackingData {
        // Positions are 1-based: the first favourite is reported at position 1 and the third at 3.
        val carouselContentInfoList = favourites.mapIndexed { index, favItem ->
            CarouselContentInfo(
                contentId = favItem.id,
                contentPosition = index + 1
            )
        }
        // Arguments are passed by position, so their order must follow the constructor of
        // SnowplowCarouselTrackingData.
        return SnowplowCarouselTrackingData(
            "impression",
            "menuReorder",
            "",
            conversationId,
            carouselContentInfoList
        )
    }

    fun trackScreenView() {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("Screen")
                .putString("screenName", RouteRegistry.menuReorder)
                .build()
        )
    }

    /**
     * The variants ending in 2 apply the same join, count and sum to the selected subset only; for
     * A (selected) and B (not), ids2 gives A.
     */
    private val List<DisplayFavouriteItem>.ids2: String
        get() = availableFavourites.joinToString("|") { it.id }

    private val List<DisplayFavouriteItem>.count2: Int
        get() = availableFavourites.size

    private val List<DisplayFavouriteItem>.totalPrice2: Double
        get() = availableFavourites.sumOf { it.price }

    private val List<DisplayFavouriteItem>.availableFavourites: List<DisplayFavouriteItem>
        get() = filter { it.isSelected }

    fun trackAddFavouritesSuccess(
        favourites: List<DisplayFavouriteItem>,
        conversationId: String
    ) {
        // Read once and sent as both basketTotal and menuItem_price; selected prices 4.5 and 3.0
        // give 7.5 for each.
        val totalPrice = favourites.totalPrice2
        eventLogger.onEvent(
            TrackingEvent.newBuilder("CartInteraction")
                .putString("screenName", RouteRegistry.menuReorder)
                .putString("basketAction", "add_favourites")
                .putString("basketResponse", "success")
                .putDouble("basketTotal", totalPrice)
                .putBoolean("basketMovReached", true)
                .putString("menuItem_id", favourites.ids2)
                .putDouble("menuItem_price", totalPrice)
                .putInt("menuItem_quantity", favourites.count2)
                .putString("menuItem_type", "multiple")
                .putString("api_conversationId", conversationId)
                .build()
        )
    }

    fun trackAddFavouritesAttempt(
        favourites: List<DisplayFavouriteItem>,
        conversationId: String?,
        partnerContextData: PartnerContextData,
        menuContextData: MenuContextData
    ) {
        // Unlike the success event, basketTotal is fixed at 0.0 and basketMovReached at false, and
        // the item fields cover the whole list, selected or not.
        eventLogger.onEvent(
            TrackingEvent.newBuilder("CartInteraction")
                .putString("screenName", RouteRegistry.menuReorder)
                .putString("basketAction", "add_favourites")
                .putString("basketResponse", "attempt")
                .putDouble("basketTotal", 0.0)
                .putBoolean("basketMovReached", false)
                .putString("menuItem_id", favourites.ids)
                .putDouble("menuItem_price", favourites.totalPrice)
                .putInt("menuItem_quantity", favourites.count)
                .putString("menuItem_type", "multiple")
                .putString("api_conversationId", conversationId)
                .build()
        )

        // A null conversationId goes as is into the CartInteraction event above but becomes an
        // empty string for the carousel data.
        val carouselTrackingData = buildImpressionEvent(favourites, conversationId.orEmpty())
        discoveryComponentTracker.trackCarouselView(
            carouselTrackingData,
            partnerContextData,
            menuContextData,
            Team.Basket
        )
    }
}
