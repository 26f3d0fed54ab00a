package app.restaurant.list

import com.renvalio.serp.screen.model.models.data.Deal
import com.renvalio.serp.screen.model.models.data.Dishes
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import dorbenor.DisplayDishes

/**
 * This builds a DisplayRestaurant where only the id and name must be given; every other field
 * falls back to a neutral default such as false, empty or null.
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
    // Dishes are converted only when present, so a null input leaves the display dishes null.
    val displayDishes = dishes?.let {
        DisplayDishes(
            dishes.phrase,
            dishes.menuItems
        )
    }
    // brandId is always the same fixed string and does not come from any argument. driveDistance
    // is passed on as driveDistanceMeters, and the approximate ETA is passed on as
    // availabilityEta.
    return DisplayRestaurant(
        id = id,
        brandId = "Sample Diner",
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
        driveDistanceMeters = driveDistance,
        deals = deals,
        tags = tags,
        lowerRangeEta = deliveryEtaMinutesLowerRange,
        upperRangeEta = deliveryEtaMinutesUpperRange,
        availabilityEta = deliveryEtaMinutesApproximate,
        ratingsUserAverage = isUserRating,
        isOpen = isOpen,
        isPreorder = isPreorder,
        isOffline = isOffline,
        isOpenForDelivery = isOpenForDelivery,
        isOpenForCollection = isOpenForCollection,
        isPreorderForDelivery = isPreorderForDelivery,
        isPreorderForCollection = isPreorderForCollection,
        isOfflineForDelivery = isOfflineForDelivery,
        isOfflineForCollection = isOfflineForCollection,
        collectionOpeningDateTimeLocal = collectionOpeningDateTime,
        deliveryOpeningDateTimeLocal = deliveryOpeningDateTime,
        dishes = displayDishes,
        deliveryCostMinBand = deliveryCostMinBand,
        deliveryCostMaxBand = deliveryCostMaxBand,
        deliveryMinimumOrderValueBand = deliveryMinimumOrderValueBand,
        address = address,
    )
}
