/*
 * Builds the PARTNER_CLICK property map for a tapped restaurant and sends it through logEvent. The
 * helpers below turn flags, cuisine text, deal values and availability into the tracked values.
 * Optional numbers are given zero as their default, and the event id key is added only when an
 * impressions list event id is present.
 */
package app.analytics5

import app.functional2.getOrDefault
import app.functional2.getOrNull
import app.result2.Option
import tracking.events.BaseKey
import tracking.events.EventType
import tracking.events.RestaurantListKey

internal fun logPartnerClick(
    restaurantId: String,
    restaurantName: String,
    isOpenForDelivery: Boolean,
    isPreorderForDelivery: Boolean,
    isOpenForCollection: Boolean,
    isPreorderForCollection: Boolean,
    isNew: Boolean,
    isSponsored: Boolean,
    cuisineTypes: String,
    ratingStars: Option<Double>,
    numberOfRatings: Option<Int>,
    dealQualifyingValue: List<Double>,
    position: Int,
    deliveryCostMinBand: Option<Double>,
    deliveryMinimumOrderValueBand: Option<Double>,
    sortingType: String,
    prisaFen: List<String>,
    refinementFilters: List<String>,
    conversationId: String,
    impressionsListEventId: Option<String>,
    logEvent: (EventType, Map<BaseKey, Any?>) -> Unit,
) {
    // The open flag looks only at the two open flags, while the delivery options also count
    // preorder; the list source is always the fixed value serp.
    val properties: Map<BaseKey, Any?> = mapOf(
        RestaurantListKey.TrIdKey to restaurantId,
        RestaurantListKey.TrNameKey to restaurantName,
        RestaurantListKey.TrOpenKey to isOpenForEither(isOpenForDelivery, isOpenForCollection).booleanToInt(),
        RestaurantListKey.TrNewKey to isNew.booleanToInt(),
        RestaurantListKey.TopPlacementKey to isSponsored.booleanToInt(),
        RestaurantListKey.CuisinesKey to splitCuisines(cuisineTypes).joinOrDefault(),
        RestaurantListKey.PrimaryCuisineKey to firstCuisine(cuisineTypes),
        RestaurantListKey.RatingAverageKey to ratingStars.getOrDefault(0.0),
        RestaurantListKey.RatingCountKey to numberOfRatings.getOrDefault(0),
        RestaurantListKey.PromotionKey to formatDealValue(dealQualifyingValue),
        RestaurantListKey.DeliveryOptionsKey to deliveryMode(isOpenForDelivery, isPreorderForDelivery, isOpenForCollection, isPreorderForCollection),
        RestaurantListKey.PositionKey to position,
        RestaurantListKey.DeliveryCostKey to deliveryCostMinBand.getOrDefault(0.0),
        RestaurantListKey.MinAmountKey to deliveryMinimumOrderValueBand.getOrDefault(0.0),
        RestaurantListKey.SortFilterKey to sortingType,
        RestaurantListKey.CategoryFilterKey to prisaFen.joinOrDefault(),
        RestaurantListKey.OtherFiltersKey to refinementFilters.toLowerCaseAll().joinOrDefault(),
        RestaurantListKey.TrDataListKey to "serp",
        RestaurantListKey.ConversationIdKey to conversationId
    ).plus(
        impressionsListEventId.getOrNull()?.let {
            // With no event id, the key is left out of the map entirely rather than mapped to
            // null.
            mapOf(
                RestaurantListKey.EventIdKey to it
            )
        }.orEmpty()
    )

    logEvent(EventType.PARTNER_CLICK, properties)
}

/**
 * Uses only the first deal value: [20.0, 10.0] gives "20%", and an empty list gives "promotion".
 */
internal fun formatDealValue(dealQualifyingValue: List<Double>): String {
    return dealQualifyingValue.firstOrNull()?.let {
        "${formatNumber(it)}%"
    } ?: "promotion"
}

// Drops trailing zeros and a trailing decimal point
private fun formatNumber(number: Double): String {
    // For 12.5, toString gives "12.5", which is left as is; for 20.0 it gives "20.0", the zeros
    // are stripped to "20." and then the dot to "20".
    var formatted = number.toString()
    // The dot check keeps the zero stripping from removing integer digits in a string that has no
    // decimal point.
    if (formatted.contains(".")) {
        val withoutZeros = Regex("0*\$").replace(formatted, "")
        formatted = Regex("\\.\$").replace(withoutZeros, "")
    }
    return formatted
}

internal fun isOpenForEither(isOpenForDelivery: Boolean, isOpenForCollection: Boolean) =
    isOpenForDelivery || isOpenForCollection

internal fun firstCuisine(cuisineTypes: String) = splitCuisines(cuisineTypes).firstOrNull()

/**
 * All spaces are removed, including those inside a name, before splitting on commas: "Pizza, Fish
 * Chips" gives ["Pizza", "FishChips"]. An empty string gives one empty entry, so firstCuisine then
 * returns "" rather than null.
 */
internal fun splitCuisines(cuisineTypes: String) = cuisineTypes.replace(" ", "").split(",")

/**
 * Preorder counts as available: open or preorder for both modes gives "delivery|collection", one
 * mode alone names that mode, and neither gives "offline".
 */
internal fun deliveryMode(
    isOpenForDelivery: Boolean,
    isPreorderForDelivery: Boolean,
    isOpenForCollection: Boolean,
    isPreorderForCollection: Boolean
) =
    if ((isOpenForDelivery || isPreorderForDelivery) && (isOpenForCollection || isPreorderForCollection)) {
        "delivery|collection"
    } else if (isOpenForDelivery || isPreorderForDelivery) {
        "delivery"
    } else if (isOpenForCollection || isPreorderForCollection) {
        "collection"
    } else {
        "offline"
    }
