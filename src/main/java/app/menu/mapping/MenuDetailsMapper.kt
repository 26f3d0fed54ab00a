/*
 * Builds the analytics payload for a menu view from the domain menu, an optional override, the
 * display menu, its offers, the location and an optional basket. Each private helper turns one
 * source field into a flat string or number, and toDetails combines them with MenuStatusHelper
 * results into one AnalyticsViewMenuCoreEventData. Missing optional data becomes -1, -1.0 or -1L
 * for most numbers and 0.0 for coordinates. The class holds no state, so one instance can map any
 * number of menus.
 */
package app.menu.mapping

import analytics.AnalyticsViewMenuCoreEventData
import app.basket.DeliveryEta
import app.basket.DisplayMenu
import app.basket.DisplayOffers
import app.basket.DisplayServiceInfo
import app.basket.MenuOffer
import app.basket2.DomainCategory as Category
import app.basket2.DomainCuisine
import app.basket2.DomainMenu
import app.basket3.Basket
import app.menu.MenuOverride
import com.renvalio.menu.model.LocationInfo
import com.privomex.assistant.sdk.clients.assistant.model.StoreFrontType

class MenuDetailsMapper {

    /**
     * Names are joined with a bare comma, so ["Thai", "Sushi"] gives "Thai,Sushi", and an empty
     * list gives an empty string.
     */
    private fun getCuisineNames(cuisines: List<DomainCuisine>): String =
        cuisines.joinToString(",") { it.name }

    /**
     * Takes the highest fee across all bands and divides it by 100, so bands of 199 and 299 give
     * 2.99. The result is -1.0 when the override, its fees or its bands are null, or when bands is
     * empty, because maxOfOrNull then yields null.
     */
    private fun getMaxOverrideValue(menuOverride: MenuOverride?): Double =
        menuOverride?.deliveryFees?.bands
            ?.maxOfOrNull { it.fee }
            ?.let { it / 100.0 }
            ?: -1.0

    /**
     * Returns the upper bound of the delivery estimate in minutes, or -1 when the estimate is
     * Unknown. The when is exhaustive over the two DeliveryEta cases.
     */
    private fun getServiceLimit(serviceInfo: DisplayServiceInfo): Int = when (serviceInfo.deliveryEta) {
        is DeliveryEta.Eta -> serviceInfo.deliveryEta.upperBoundMinutes
        is DeliveryEta.Unknown -> -1
    }

    /**
     * Returns the lower bound of the delivery estimate, with the same -1 for Unknown.
     */
    private fun getServiceCount(serviceInfo: DisplayServiceInfo): Int = when (serviceInfo.deliveryEta) {
        is DeliveryEta.Eta -> serviceInfo.deliveryEta.lowerBoundMinutes
        is DeliveryEta.Unknown -> -1
    }

    /**
     * Counts item ids after distinct(), so an item listed in several categories counts once:
     * categories holding [a, b] and [b, c] give 3.
     */
    private fun countItems(categories: List<Category>): Int =
        categories.flatMap { it.itemIds }.distinct().count()

    /**
     * A null geoLocation yields 0.0 here and in getLongitude.
     */
    private fun getLatitude(locationInfo: LocationInfo): Double =
        locationInfo.geoLocation?.latitude ?: 0.0

    private fun getLongitude(locationInfo: LocationInfo): Double =
        locationInfo.geoLocation?.longitude ?: 0.0

    /**
     * Returns the override's average stars rounded to two decimals, so 4.567 becomes 4.57. The
     * result is -1.0 when there is no override or no rating.
     */
    private fun getMinimumOrderValue(menuOverride: MenuOverride?): Double {
        val restaurantRating = menuOverride?.restaurantRating
        return if (restaurantRating == null) {
            -1.0
        } else {
            NumberRounder.roundTo(restaurantRating.ratingAverageStars.toDouble(), 2)
        }
    }

    /**
     * Returns the rating count, or -1L when the override or its rating is null.
     */
    private fun getMinimumOrderTime(menuOverride: MenuOverride?): Long =
        menuOverride?.restaurantRating?.ratingCount ?: -1L

    /**
     * Order is fixed: "new", then "weldetor", then one label per offer, joined with commas, e.g.
     * "new,weldetor,free delivery"; empty when none apply.
     */
    private fun buildBadges(menu: DomainMenu, displayOffers: DisplayOffers): String = buildList {
        if (menu.isNew) add("new")
        if (displayOffers.displayWeldeTorOffer != null) add("weldetor")
        addAll(getOfferLabels(displayOffers))
    }.joinToString(",")

    /**
     * Produces one label per offer, in offer order. Backend-built offers supply their own
     * description text.
     */
    private fun getOfferLabels(displayOffers: DisplayOffers): List<String> =
        displayOffers.offers.map { offer ->
            when (offer) {
                is MenuOffer.BuiltOnBackendOffer -> offer.description
                is MenuOffer.FreeDeliveryOffer -> "free delivery"
            }
        }

    /**
     * The when is used as an expression, so it must cover every StoreFrontType case; adding a new
     * case without a branch stops this from compiling.
     */
    private fun getStoreFrontName(storeFrontType: StoreFrontType): String = when (storeFrontType) {
        StoreFrontType.RESTAURANT -> "restaurant"
        StoreFrontType.GROCERY -> "groceries"
    }

    /**
     * restaurantStatus reads temporaryOffline from displayMenu.menuOverride, not from the
     * menuOverride parameter. restaurantMinimumOrderValue and orderMinimumOrderValue receive the
     * same value. Both basket fields are -1.0 when basket is null.
     */
    fun toDetails(
        domainMenu: DomainMenu,
        menuOverride: MenuOverride?,
        displayMenu: DisplayMenu,
        displayOffers: DisplayOffers,
        locationInfo: LocationInfo,
        basket: Basket?,
    ): AnalyticsViewMenuCoreEventData = AnalyticsViewMenuCoreEventData(
        menuId = domainMenu.menuGroupId,
        menuVersion = domainMenu.menuVersion,
        serviceType = domainMenu.serviceType.rawValue,
        restaurantId = domainMenu.restaurantId,
        restaurantType = getStoreFrontName(domainMenu.storeFrontType),
        restaurantCuisines = getCuisineNames(domainMenu.cuisines),
        restaurantMinimumOrderValue = MenuStatusHelper.getOverrideRating(menuOverride),
        restaurantName = domainMenu.restaurantName,
        restaurantRatingAverage = getMinimumOrderValue(menuOverride),
        restaurantRatingCount = getMinimumOrderTime(menuOverride),
        restaurantEtaMin = getServiceCount(displayMenu.serviceInfo),
        restaurantEtaMax = getServiceLimit(displayMenu.serviceInfo),
        restaurantStatus = MenuStatusHelper.getOfflineStatus(domainMenu, displayMenu.menuOverride?.temporaryOffline),
        restaurantDeliveryFee = getMaxOverrideValue(menuOverride),
        restaurantLabels = buildBadges(domainMenu, displayOffers),
        postCode = locationInfo.areaId,
        latitude = getLatitude(locationInfo),
        longitude = getLongitude(locationInfo),
        orderDeliveryFee = MenuStatusHelper.getBasketSubtotal(basket),
        orderTotal = MenuStatusHelper.getBasketDiscount(basket),
        orderMinimumOrderValue = MenuStatusHelper.getOverrideRating(menuOverride),
        itemCount = countItems(domainMenu.categories),
        conversationId = menuOverride?.conversationId,
    )
}
