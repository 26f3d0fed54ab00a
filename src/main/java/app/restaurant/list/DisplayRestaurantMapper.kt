/*
 * Builds a DisplayRestaurant from a long list of named arguments, nearly all with defaults, so a
 * caller can supply only id and name and still get a complete display model. Most arguments pass
 * straight through to the field of the same meaning. The exceptions are cuisinesTypes, which fills
 * cuisineTypes, and dishes, which is rewrapped as DisplayDishes.
 */
package app.restaurant.list

import com.renvalio.serp.screen.model.models.data.Deal
import com.renvalio.serp.screen.model.models.data.Dishes
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import dorbenor.DisplayDishes

/**
 * Defaults are empty strings for text, false for every flag, null for optional numbers, dates and
 * dishes, and empty lists for deals and tags. Nullable inputs reach the result as null rather than
 * being replaced by a fallback value.
 */
internal fun createDisplayRestaurant(
    id: Long,
    name: String,
    logo: String = "",
    banner: String = "",
    isOpen: Boolean = false,
    isPreorder: Boolean = false,
    isOffline: Boolean = false,
    isOpenForDelivery: Boolean = false,
    isOpenForCollection: Boolean = false,
    isPreorderForDelivery: Boolean = false,
    isPreorderForCollection: Boolean = false,
    isOfflineForDelivery: Boolean = false,
    isOfflineForCollection: Boolean = false,
    deliveryOpeningDateTime: Restaurant.DeliveryOpeningDateTimeLocal? = null,
    collectionOpeningDateTime: Restaurant.CollectionOpeningDateTimeLocal? = null,
    isSponsored: Boolean = false,
    cuisinesTypes: String = "",
    labels: String = "",
    isPremier: Boolean = false,
    isNew: Boolean = false,
    deals: List<Deal> = emptyList(),
    tags: List<Restaurant.Tag> = emptyList(),
    driveDistance: Double? = null,
    ratingStars: Double? = null,
    numberOfRatings: Int? = null,
    isUserRating: Boolean = false,
    deliveryEtaMinutesLowerRange: Int? = null,
    deliveryEtaMinutesUpperRange: Int? = null,
    deliveryEtaMinutesApproximate: Int? = null,
    deliveryCostMinBand: Double? = null,
    deliveryCostMaxBand: Double? = null,
    deliveryMinimumOrderValueBand: Double? = null,
    dishes: Dishes? = null,
    address: String? = null
): DisplayRestaurant {
    // A null dishes argument leaves the result's dishes field null; no empty DisplayDishes is
    // created.
    val displayDishes = dishes?.let {
        // Only bestProducts and similarProducts are carried over, in that order.
        DisplayDishes(
            dishes.bestProducts,
            dishes.similarProducts
        )
    }
    // seoName is always the same fixed string and does not come from any argument.
    return DisplayRestaurant(
        id = id,
        seoName = "Sample Diner",
        name = name,
        logo = logo,
        banner = banner,
        cuisineTypes = cuisinesTypes,
        labels = labels,
        isSponsored = isSponsored,
        isPremier = isPremier,
        isNew = isNew,
        ratingStars = ratingStars,
        numberOfRatings = numberOfRatings,
        driveDistance = driveDistance,
        deals = deals,
        tags = tags,
        deliveryEtaMinutesLowerRange = deliveryEtaMinutesLowerRange,
        deliveryEtaMinutesUpperRange = deliveryEtaMinutesUpperRange,
        deliveryEtaMinutesApproximate = deliveryEtaMinutesApproximate,
        isUserRating = isUserRating,
        isOpen = isOpen,
        isPreorder = isPreorder,
        isOffline = isOffline,
        isOpenForDelivery = isOpenForDelivery,
        isOpenForCollection = isOpenForCollection,
        isPreorderForDelivery = isPreorderForDelivery,
        isPreorderForCollection = isPreorderForCollection,
        isOfflineForDelivery = isOfflineForDelivery,
        isOfflineForCollection = isOfflineForCollection,
        collectionOpeningDateTime = collectionOpeningDateTime,
        deliveryOpeningDateTime = deliveryOpeningDateTime,
        dishes = displayDishes,
        deliveryCostMinBand = deliveryCostMinBand,
        deliveryCostMaxBand = deliveryCostMaxBand,
        deliveryMinimumOrderValueBand = deliveryMinimumOrderValueBand,
        address = address,
    )
}
