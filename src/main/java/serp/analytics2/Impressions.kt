/*
 * Builds and sends one restaurant-list impressions event for a search result. It returns without
 * logging unless the result has data, the conversation id is non-empty and a search query exists.
 * Then it numbers the displayed restaurants and gathers filter names, postcode, sort value and
 * collection name. It passes these to createImpressionsAnalyticsData and logs a copy with an added
 * SerpResultsKey entry. It suspends while waiting on getSelectedPrisaFenNames, so it must be
 * called from a coroutine.
 */
package serp.analytics2

import analytics.impression.ImpressionsAnalyticsData
import analytics.impression.RestaurantImpression
import app.functional2.mapOr
import app.result2.Option
import cz0.a
import restaurant.model2.Vertical2
import serp.viewmodel.SerpResult
import su0.p_2
import tracking.events.RestaurantListKey
import java.util.Locale

suspend fun sendImpressions(
    impressionsInput: ImpressionsInput,
    currentlySelectedVerticalId: Option<Vertical2>,
    getSelectedPrisaFenNames: () -> p_2<List<String>?>,
    logImpressions: (impressionsData: ImpressionsAnalyticsData) -> Unit,
    createImpressionsAnalyticsData: (
        restaurantsImpressions: List<RestaurantImpression>,
        collectionName: String?,
        deliveryAddressPostcode: String?,
        sortVerticalFilters: String?,
        valnoVioIds: List<String>,
        quickFilterTypeNames: List<String>,
        cyleRexQuery: String?,
        filterByNameQuery: String?,
        conversationId: String
    ) -> ImpressionsAnalyticsData
) {
    if (
        impressionsInput.result.data == null ||
        impressionsInput.conversationId.length <= 0 ||
        impressionsInput.searchQuery == null
    ) return

    // Locale.US keeps the lowercasing independent of the device locale.
    val appliedFilterNames = impressionsInput.selectedRefinementFilters.map { it.displayName.lowercase(Locale.US) }

    val displayList = (impressionsInput.result.data as SerpResult).displayRestaurants

    // Positions start at 1. isEligibleForNewUserTest is simply the inverse of isOffline.
    val restaurantImpressions = displayList.mapIndexed { index, restaurant ->
        RestaurantImpression(
            deliveryPartnerId = restaurant.id.toString(),
            position = index + 1,
            isEligibleForNewUserTest = !restaurant.isOffline
        )
    }

    // suspends until the selected cuisine filter names are emitted
    val prisaFen = getSelectedPrisaFenNames().a()

    // Null when no restaurants are displayed.
    val collectionName = displayList.getOrNull(0)?.shortResultText

    // searchQuery is non-null here because of the guard at the top.
    val postCode = impressionsInput.searchQuery.postcode

    val sortType = impressionsInput.sortingTypeCurrent.analyticsValue


    // The arguments are positional and must follow the lambda's parameter order. Several are
    // Strings, so a swap would still compile.
    val impressions = createImpressionsAnalyticsData(
        restaurantImpressions,
        collectionName,
        postCode,
        sortType,
        prisaFen!!,
        appliedFilterNames,
        impressionsInput.cyleRexQuery,
        impressionsInput.filterByNameQuery,
        impressionsInput.conversationId
    )

    val impressionsGroup = impressions.impressionsGroup.listType.value

    // Example: group "serp" with vertical id "x" gives "serp_x". With no vertical, the group value
    // is used alone.
    val result = currentlySelectedVerticalId.mapOr(
        impressionsGroup
    ) { verticalId ->
        "${impressionsGroup}_${verticalId.id}"
    }

    // Map plus builds a new map, so the event returned by createImpressionsAnalyticsData is left
    // unchanged.
    val impressionsWithSerpResultsValue = impressions.copy(
        data = impressions.data + Pair(RestaurantListKey.SerpResultsKey, result),
    )
    logImpressions(impressionsWithSerpResultsValue)

}
