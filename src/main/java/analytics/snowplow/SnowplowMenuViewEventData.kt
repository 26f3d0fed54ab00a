package analytics.snowplow

import analytics.snowplow.context.ApiContextData
import analytics.snowplow.context.FulfillmentContextData
import analytics.snowplow.context.MenuContextData
import analytics.snowplow.context.PartnerContextData

/**
 * Field order differs from the basket view event, with menu first, so positional construction must
 * follow this order. There is no basket context.
 */
data class SnowplowMenuViewEventData(
    val menuContextData: MenuContextData,
    val partnerContextData: PartnerContextData,
    val fulfillmentContextData: FulfillmentContextData,
    val apiContextData: ApiContextData
)
