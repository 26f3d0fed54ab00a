/*
 * Reads the EventIdKey entry as a nullable String and wraps it in Option.Some when present,
 * otherwise in Option.None.
 */
package serp.analytics2

import analytics.impression.ImpressionsAnalyticsData
import app.optional.Option
import tracking.events.RestaurantListKey

fun toResult(impressionsAnalyticsData: ImpressionsAnalyticsData): Option<String> {
    val result = impressionsAnalyticsData.data[RestaurantListKey.EventIdKey] as String?
    return if (result != null) Option.Some(result) else Option.None()
}
