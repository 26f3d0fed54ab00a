package analytics.snowplow

import analytics.snowplow.context.BasketContextData
import analytics.snowplow.context.MenuContextData
import analytics.snowplow.context.PartnerContextData

/**
 * Needs only partner, menu and basket contexts. No fulfillment, product or API context travels
 * with it.
 */
data class SnowplowGroupOrderCancelEventData(
    val partnerContextData: PartnerContextData,
    val menuContextData: MenuContextData,
    val basketContextData: BasketContextData
)
