package analytics.snowplow

import analytics.snowplow.context.BasketContextData
import analytics.snowplow.context.MenuContextData
import analytics.snowplow.context.PartnerContextData

/**
 * Partner, menu and basket contexts, all required. Its fields match the other basket-carrying
 * group order events.
 */
data class SnowplowGroupOrderViewEventData(
    val partnerContextData: PartnerContextData,
    val menuContextData: MenuContextData,
    val basketContextData: BasketContextData
)
