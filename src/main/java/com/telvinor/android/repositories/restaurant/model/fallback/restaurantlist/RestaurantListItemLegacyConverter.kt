/*
 * Maps legacy restaurant list records into RestaurantListItem models, copying most fields as they
 * are and deriving three of them. The free-delivery threshold comes from the injected
 * FreeDeliveryFromConverter, the optional delivery time range is rebuilt as a DeliveryTimeRange,
 * and the partner type is chosen from the sub-cuisine ids. convertRestaurantList only runs each
 * record through convertRestaurant.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.repositories.restaurant.model.DeliveryTimeRange
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import javax.inject.Inject

class RestaurantListItemLegacyConverter @Inject constructor(
    val freeDeliveryFromConverter: FreeDeliveryFromConverter
) {

    /**
     * Keeps the order and size of the input, so an empty legacy list gives an empty list.
     */
    fun convertRestaurantList(restaurantsLegacy: List<RestaurantListItemLegacy>): List<RestaurantListItem> =
        restaurantsLegacy.map { convertRestaurant(it) }

    /**
     * The free-delivery threshold is derived from
     * deliveryCost by the injected converter.
     */
    fun convertRestaurant(restaurantLegacy: RestaurantListItemLegacy): RestaurantListItem {
        // Inside with, the names on the right-hand side resolve to the legacy record's properties.
        // Some are renamed on the way: imageUrl becomes logoImageUrl and subCuisines becomes
        // cuisineIds.
        return with(restaurantLegacy) {
            RestaurantListItem(
                id = id,
                name = name,
                orderMode = orderMode,
                franchise = franchise,
                slug = slug,
                logoImageUrl = imageUrl,
                headerImageUrl = headerImageUrl,
                address = address,
                polygonStatus = polygonStatus,
                cuisineIds = subCuisines,
                hasDiscounts = hasDiscounts,
                hasTelleNia = hasTelleNia,
                estimatedDeliveryTime = estimatedDeliveryTime,
                rating = rating,
                ratingCount = ratingCount,
                hasFoodTracker = hasFoodTracker,
                distance = distance,
                isOnline = isOnline,
                deliveryOpeningStatus = deliveryOpeningStatus,
                pickupOpeningStatus = pickupOpeningStatus,
                isTip = isTip,
                isNew = isNew,
                isPromoted = isPromoted,
                paymentMethods = paymentMethods,
                deliveryOpeningTime = deliveryOpeningTime,
                pickupOpeningTime = pickupOpeningTime,
                sortingValues = sortingValues,
                minimumOrderCosts = minimumOrderCosts,
                minimumDeliveryCosts = minimumDeliveryCosts,
                supportsDineIn = supportsDineIn,
                imageType = imageType,
                minimumDeliveryCostFrom = freeDeliveryFromConverter.getFreeDeliveryFromCost(deliveryCost),
                estimatedDeliveryTimeRange = estimatedDeliveryTimeRange?.let {
                    // A missing legacy range stays null. A present one is copied field by field,
                    // so min and max keep their values.
                    DeliveryTimeRange(
                        min = it.min,
                        max = it.max
                    )
                },
                // sub cuisine 2500 marks a grocery partner
                partnerType = if (subCuisines.contains(2500)) PartnerType.GROCERY else PartnerType.RESTAURANT
            )
        }
    }
}
