/*
 * Pairs an event type, which defaults to impressions, with keyed string data and one impressions
 * group.
 */
package analytics.impression

import tracking.events.BaseKey
import tracking.events.EventType

data class ImpressionsAnalyticsData(
  val impressionsEvent: EventType = EventType.IMPRESSIONS,
  val data: Map<BaseKey, String>,
  val impressionsGroup: ImpressionsGroup
)
