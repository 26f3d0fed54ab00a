/*
 * Turns impression analytics data into IMPRESSIONS events. It sends one event per impression
 * group, or one event with an empty item list when there are no groups, and each event also
 * carries every entry of the data map.
 */
package app.analytics5

import analytics.impression.ImpressionsAnalyticsData
import tracking.events.BaseKey
import tracking.events.EventType
import tracking.events.ItemListKey
import tracking.events.RestaurantListKey

internal fun logImpressions(
    impressionsAnalyticsData: ImpressionsAnalyticsData,
    logEvent: (EventType, Map<BaseKey, Any?>) -> Unit,
) {
    // The data map is added last with plus, so any key it shares with the entries above wins; the
    // list id is null when the data map has no event id.
    val impressionsGroup = impressionsAnalyticsData.impressionsGroup
    if (impressionsGroup.impressions.isNotEmpty()) {
        // Two groups mean two logEvent calls; each item pairs a restaurant id with its list
        // position.
        impressionsGroup.impressions.forEach { group ->
            val properties = mapOf(
                ItemListKey.ItemListIdKey to impressionsAnalyticsData.data[RestaurantListKey.EventIdKey],
                ItemListKey.ItemListNameKey to impressionsGroup.searchResultsEventLabel.key,
                ItemListKey.ItemsKey to ArrayList(group.map { impressionsAnalyticsImpression ->
                    mapOf(
                        ItemListKey.ItemIdKey to impressionsAnalyticsImpression.restaurantId,
                        ItemListKey.IndexKey to impressionsAnalyticsImpression.listPosition
                    )
                })
            ).plus(impressionsAnalyticsData.data)

            logEvent(EventType.IMPRESSIONS, properties)
        }
    } else {
        val properties = mapOf(
            ItemListKey.ItemListIdKey to impressionsAnalyticsData.data[RestaurantListKey.EventIdKey],
            ItemListKey.ItemListNameKey to impressionsGroup.searchResultsEventLabel.key,
            ItemListKey.ItemsKey to arrayOf<Map<BaseKey, Any>>()
        ).plus(impressionsAnalyticsData.data)
        logEvent(EventType.IMPRESSIONS, properties)
    }
}
