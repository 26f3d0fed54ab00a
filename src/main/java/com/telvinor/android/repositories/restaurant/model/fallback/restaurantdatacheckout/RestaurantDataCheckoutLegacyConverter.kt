package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.repositories.enums.OrderType
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.time.Availability
import javax.inject.Inject

class RestaurantDataCheckoutLegacyConverter @Inject constructor() {
    fun convertRestaurant(restaurantLegacy: RestaurantDataCheckoutLegacy) = Restaurant(
        id = restaurantLegacy.id,
        orderMode = restaurantLegacy.orderMode,
        name = restaurantLegacy.name,
        franchise = restaurantLegacy.franchise,
        retailerInfo = restaurantLegacy.restaurantInfo,
        rating = restaurantLegacy.rating,
        ratingCount = restaurantLegacy.ratingCount,
        address = restaurantLegacy.address,
        logoImageUrl = restaurantLegacy.logoImageUrl,
        headerImageUrl = restaurantLegacy.headerImageUrl,
        deliveryAreas = restaurantLegacy.deliveryAreas,
        availability = Availability(
            deliveryTimes = restaurantLegacy.deliveryTimes,
            pickupTimes = restaurantLegacy.pickupTimes,
            deliverySpecialOpeningTimes = restaurantLegacy.deliveryExceptionTimes,
            pickupSpecialOpeningTimes = restaurantLegacy.pickupExceptionTimes
        ),
        payments = restaurantLegacy.restaurantPaymentsDataModel.map { it.id.toString() },
        restaurantTransactionFee = restaurantLegacy.restaurantPaymentsDataModel.mapNotNull { model ->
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
        smileyId = restaurantLegacy.smileyId,
        type = when (restaurantLegacy.isScooberRestaurant) {
            // Only the value 1 maps to SCOOBER; 0, any other number or an absent flag falls back
            // to MARKETPLACE.
            1 -> OrderType.SCOOBER
            else -> OrderType.MARKETPLACE
        },
        hasTelleNia = restaurantLegacy.hasTelleNia
    ).apply {
        // Opening status is set after construction because it is not a constructor parameter; it
        // takes the delivery and pickup statuses in that order.
        updateOpeningStatus(
            restaurantLegacy.deliveryOpeningStatus,
            restaurantLegacy.pickupOpeningStatus
        )
    }
}
