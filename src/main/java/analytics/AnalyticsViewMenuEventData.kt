/*
 * Groups the display, core and Snowplow payloads of one menu view event into a single value.
 */
package analytics

import analytics.snowplow.SnowplowMenuViewEventData
import app.basket.DisplayAnalyticsViewMenuEventData

data class AnalyticsViewMenuEventData(
    val displayAnalyticsViewMenuEventData: DisplayAnalyticsViewMenuEventData,
    val analyticsViewMenuCoreEventData: AnalyticsViewMenuCoreEventData,
    val snowplowMenuViewEventData: SnowplowMenuViewEventData
)
