/*
 * Bundles the legacy, core and Snowplow payloads of one basket view event into a single value.
 */
package analytics

import analytics.snowplow.SnowplowBasketViewEventData

data class AnalyticsBasketViewEventData(
    val legacyAnalyticsBasketViewEventData: LegacyAnalyticsBasketViewEventData,
    val analyticsBasketViewCoreEventData: AnalyticsBasketViewCoreEventData,
    val snowplowBasketViewEventData: SnowplowBasketViewEventData
)
