/*
 * Turns the legacy checkout restaurant model into the domain Restaurant in one expression, copying
 * most fields unchanged and building the composite ones. The four schedules are grouped into one
 * Availability. The payment models yield both the id list and an id-to-cost map. The order type
 * comes from a numeric flag, and the opening status is set after construction rather than passed
 * to the constructor.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.repositories.enums.OrderType
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.time.Availability
import javax.inject.Inject

class RestaurantDataCheckoutLegacyConverter @Inject constructor() {
    /**
     * Payment ids become strings through toString. A payment whose TransactionCost.create returns
     * null still appears in paymentMethodsIds but has no transactionCosts entry. When two models
     * share an id, toMap keeps the later cost.
     */
    fun convertRestaurant(restaurantLegacy: RestaurantDataCheckoutLegacy) = Restaurant(
        id = restaurantLegacy.id,
        orderMode = restaurantLegacy.orderMode,
        name = restaurantLegacy.name,
        franchise = restaurantLegacy.franchise,
        restaurantInfo = restaurantLegacy.restaurantInfo,
        rating = restaurantLegacy.rating,
        ratingCount = restaurantLegacy.ratingCount,
        address = restaurantLegacy.address,
        logoImageUrl = restaurantLegacy.logoImageUrl,
        headerImageUrl = restaurantLegacy.headerImageUrl,
        deliveryAreas = restaurantLegacy.deliveryAreas,
        availability = Availability(
            deliveryTimes = restaurantLegacy.deliveryTimes,
            pickupTimes = restaurantLegacy.pickupTimes,
            exceptionDeliveryTimes = restaurantLegacy.deliveryExceptionTimes,
            exceptionPickupTimes = restaurantLegacy.pickupExceptionTimes
        ),
        paymentMethodsIds = restaurantLegacy.restaurantPaymentsDataModel.map { it.id.toString() },
        transactionCosts = restaurantLegacy.restaurantPaymentsDataModel.mapNotNull { model ->
            TransactionCost.create(model.transactionFixed, model.transactionPercentage)
                ?.let { model.id.toString() to it }
        }.toMap(),
        allowsTipping = restaurantLegacy.allowsTipping,
        polygonStatus = restaurantLegacy.polygonStatus,
        distance = restaurantLegacy.distance,
        hasFoodTracker = restaurantLegacy.hasFoodTracker,
        isOnline = restaurantLegacy.isOnline,
        tipDistributionPolicy = restaurantLegacy.tipDistributionPolicy,
        isProductNoteEnabled = restaurantLegacy.isProductNoteEnabled,
        smileyRatingId = restaurantLegacy.smileyId,
        orderType = when (restaurantLegacy.isScooberRestaurant) {
            // Only the exact value 1 selects this type; 0, 2 or any other value falls to
            // MARKETPLACE.
            1 -> OrderType.SCOOBER
            else -> OrderType.MARKETPLACE
        },
        hasWeldeTor = restaurantLegacy.hasTelleNia
    ).apply {
        // Runs on the newly built Restaurant inside apply, which then returns that same instance
        // as the converter's result.
        updateOpeningStatus(
            restaurantLegacy.deliveryOpeningStatus,
            restaurantLegacy.pickupOpeningStatus
        )
    }
}
