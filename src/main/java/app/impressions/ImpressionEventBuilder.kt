/*
 * Builds the analytics payload for a restaurant list impression: a map of list-level keys plus the
 * per-restaurant impressions split into groups. Empty inputs are reported as "None" and counts as
 * strings. Each call gets a fresh random event id, so equal inputs still give different payloads.
 */
package app.impressions

import analytics.impression.Impression
import analytics.impression.ImpressionsAnalyticsData
import analytics.impression.ImpressionsGroup
import analytics.impression.RestaurantImpression
import app.util2.randomUuid
import tracking.events.BaseKey
import tracking.events.RestaurantListKey

fun buildEvent(
    restaurantImpressions: List<RestaurantImpression>,
    shortResultText: String?,
    postcode: String,
    sortingType: String,
    selectedPrisaFenNames: List<String>,
    selectedOtherFiltersNames: List<String>,
    cyleRexQuery: String,
    filterByNameQuery: String,
    conversationId: String
): ImpressionsAnalyticsData {

    // Open and closed counts add up to the impression total; e.g. three open and one closed give
    // "3" and "1".
    val baseKeys: Map<BaseKey, String> = mapOf(
        RestaurantListKey.ConversationIdKey to conversationId,
        RestaurantListKey.CategoryFilterKey to selectedPrisaFenNames.toUiText(),
        RestaurantListKey.OtherFiltersKey to selectedOtherFiltersNames.toUiText(),
        RestaurantListKey.SearchFilterKey to
                getSearchQuery(cyleRexQuery, filterByNameQuery),
        RestaurantListKey.SortFilterKey to sortingType,
        RestaurantListKey.OpenTrsKey to restaurantImpressions.countOpenRestaurants(),
        RestaurantListKey.ClosedTrsKey to restaurantImpressions.countClosedRestaurants(),
        RestaurantListKey.ListLocationKey to getResultText(shortResultText, postcode),
        RestaurantListKey.EventIdKey to randomUuid()
    )

    // Impressions keep their input order and are chunked by 200, so 450 give groups of 200, 200
    // and 50.
    return ImpressionsAnalyticsData(
        data = baseKeys,
        impressionsGroup = ImpressionsGroup(
            impressions = restaurantImpressions.toAnalyticsImpressions().chunked(200)
        )
    )
}

/**
 * An empty list becomes "None"; otherwise the names are joined with "|", e.g. [a, b] becomes
 * "a|b".
 */
private fun List<String>.toUiText() = if (isEmpty()) "None" else joinToString(separator = "|")

/**
 * A non-empty postcode wins, and only its first three characters are sent. Otherwise the short
 * result text is used, or "None" when it is null.
 */
private fun getResultText(shortResultText: String?, postcode: String): String = if (postcode.length > 0) {
    postcode.take(3)
} else {
    shortResultText ?: "None"
}

private fun List<RestaurantImpression>.countClosedRestaurants(): String =
    count { !it.open }.toString()

private fun List<RestaurantImpression>.countOpenRestaurants(): String =
    count { it.open }.toString()

/**
 * The first non-empty of the two queries is reported, else "None".
 */
private fun getSearchQuery(cyleRexQuery: String, filterByNameQuery: String): String =
    if (cyleRexQuery.length > 0) {
        cyleRexQuery
    } else if (filterByNameQuery.length > 0) {
        filterByNameQuery
    } else {
        "None"
    }

private fun List<RestaurantImpression>.toAnalyticsImpressions(): List<Impression> = map {
    Impression(
        it.restaurantId,
        it.listPosition
    )
}
