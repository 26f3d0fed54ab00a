package analytics.snowplow

import analytics.snowplow.context.BasketContextData
import analytics.snowplow.context.MenuContextData
import analytics.snowplow.context.PartnerContextData

/**
 * Same three required contexts as the other group order events. It has no fulfillment or API
 * context.
 */
data class SnowplowGroupOrderCreateEventData(
    val partnerContextData: PartnerContextData,
    val menuContextData: MenuContextData,
    val basketContextData: BasketContextData
)
