/*
 * Assembles impression analytics data from restaurant impressions and the current sort, filter,
 * cuisine and dish query context by delegating to createImpressionsAnalyticsData.
 */
package serp.viewmodel

import analytics.impression.ImpressionsAnalyticsData
import analytics.impression.RestaurantImpression
import serp.impressions.createImpressionsAnalyticsData

/**
 * Only sortingType may be null; every argument is forwarded by name, so the call stays correct
 * even if either parameter list is reordered.
 */
fun ImpressionsAnalyticsDataFunction(
    restaurantImpressions: List<RestaurantImpression>,
    sortingType: String?,
    sortedBy: String,
    sortedOrder: String,
    cuisineNamesList: List<String>,
    filtersEnabled: List<String>,
    dishQueryString: String,
    cuisineSlug: String,
    conversationIdCorrelation: String
): ImpressionsAnalyticsData =
    createImpressionsAnalyticsData(
        restaurantImpressions = restaurantImpressions,
        sortingType = sortingType,
        sortedBy = sortedBy,
        sortedOrder = sortedOrder,
        cuisineNamesList = cuisineNamesList,
        filtersEnabled = filtersEnabled,
        dishQueryString = dishQueryString,
        cuisineSlug = cuisineSlug,
        conversationIdCorrelation = conversationIdCorrelation
    )
