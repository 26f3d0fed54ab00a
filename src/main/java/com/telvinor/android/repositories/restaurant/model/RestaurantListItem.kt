/*
 * Holds one restaurant as shown in a list and derives values that depend on the order mode:
 * opening-time text, a joined cuisine label, promotion visibility and a tracking record. Instances
 * are immutable, so promotion visibility changes only by copying through withPromotedVisible.
 * isPromoted reports true only when both promotion flags are set. toTrackingRestaurant combines
 * the item's own fields with rank and count figures supplied by the caller.
 */
package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.config.model.PolygonStatus
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.addresses.model.Address
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.restaurant.RestaurantModel
import com.telvinor.android.repositories.tracking.restaurant.TrackableRestaurant
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurant

import java.math.BigDecimal
import java.util.LinkedHashMap

/**
 * Most fields default to empty, false or zero values, but dineInDistanceFromUserLocationMetres
 * defaults to Int.MAX_VALUE. Some defaults are computed from earlier parameters, such as the one
 * built from paymentMethods.
 */
data class RestaurantListItem(
    val id: String,
    val name: String,
    val orderMode: OrderMode,
    val franchise: String? = null,
    val logoImageUrl: String,
    val address: Address,
    val headerImageUrl: String,
    val polygonStatus: PolygonStatus = PolygonStatus.NO_POLYGON,
    val isFavorite: Boolean = false,
    val cuisineIds: List<Int> = emptyList(),
    val hasDiscounts: Boolean = false,
    val hasTelleNia: Boolean = false,
    val estimatedDeliveryTime: Int = 0,
    val rating: Float = 0F,
    val ratingCount: Int = 0,
    val hasFoodTracker: Boolean = false,
    val distance: Double = 0.0,
    val isOnline: Boolean = false,
    override val deliveryOpeningStatus: OpeningStatus,
    override val pickupOpeningStatus: OpeningStatus,
    val isTip: Boolean = false,
    val isNew: Boolean = false,
    private val isPromoted: Boolean = false,
    private val isPromotedVisible: Boolean = false,
    val paymentMethods: List<String> = emptyList(),
    val deliveryOpeningTime: String = "",
    val pickupOpeningTime: String = "",
    val cuisinesList: List<Cuisine> = emptyList(),
    val sortingValues: LinkedHashMap<SortingValue, Double> = LinkedHashMap(),
    val minimumOrderCosts: BigDecimal = BigDecimal(0.0),
    val minimumDeliveryCosts: BigDecimal = BigDecimal(0.0),
    val supportsDineIn: Boolean = false,
    val imageType: Int = 0,
    val dineInDistanceFromUserLocationMetres: Int = Int.MAX_VALUE,
    val isAvailableForDineIn: Boolean = false,
    val hasSodexo: Boolean = paymentMethods.contains("36"),
    val slug: String = "",
    val minimumDeliveryCostFrom: BigDecimal,
    val estimatedDeliveryTimeRange: DeliveryTimeRange?,
    val partnerType: PartnerType = PartnerType.RESTAURANT,
    val bestMatch: Boolean = false
) : RestaurantModel, TrackableRestaurant {
    // Pickup and dine-in share pickupOpeningTime. Any other mode yields null, while a delivery or
    // pickup time that was never set comes back as the default empty string.
    fun getOpeningTime(orderMode: OrderMode): String? {
        return when (orderMode) {
            OrderMode.DELIVERY -> deliveryOpeningTime
            OrderMode.PICKUP, OrderMode.DINE_IN -> pickupOpeningTime
            else -> null
        }
    }

    // Cuisines with no name in the requested language are dropped before the limit applies. With
    // names [A, missing, B, C] and countLimit 2, the result is "A, B", and a limit of 0 gives an
    // empty string.
    fun getSubCuisinesText(currentLanguage: Language, countLimit: Int) =
        cuisinesList.mapNotNull {
            it.name[currentLanguage]
        }.take(countLimit)
            .joinToString(", ")

    // Both the promoted flag and its visibility flag must be true.
    fun isPromoted(): Boolean = isPromoted && isPromotedVisible

    // Returns a new copy and leaves the receiver unchanged, so callers must keep the returned
    // item.
    fun withPromotedVisible(visible: Boolean): RestaurantListItem = copy(isPromotedVisible = visible)

    // The minimum order value is reported only for delivery, and every other mode sends "0".
    // Rating, rating count and opening status are all sent as strings.
    override fun toTrackingRestaurant(
        orderMode: OrderMode,
        restaurantRank: Int,
        restaurantCount: Int,
        openRestaurantCount: Int
    ) =
        TrackingRestaurant(
            id = id,
            name = name,
            cuisines = cuisinesList.mapNotNull {
                // Tracking always uses English cuisine names, capped at three, whatever language
                // the user has chosen.
                it.name[Language.EN]
            }.take(3)
                .joinToString(", "),
            ratingStars = rating.toString(),
            ratingCount = ratingCount.toString(),
            openingStatus = getOpeningStatus(orderMode).name,
            headerImageType = mapHeaderImageType(imageType),
            restaurantRank = restaurantRank,
            restaurantCount = restaurantCount,
            openRestaurantCount = openRestaurantCount,
            minimumOrderValue = if ((orderMode == OrderMode.DELIVERY)) minimumOrderCosts.toString() else BigDecimal.ZERO.toString()
        )

    companion object {
        const val GROCERY_ID = 2500
    }

}
