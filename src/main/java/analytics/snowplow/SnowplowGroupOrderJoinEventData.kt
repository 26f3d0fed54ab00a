package analytics.snowplow

import analytics.snowplow.context.BasketContextData
import analytics.snowplow.context.MenuContextData
import analytics.snowplow.context.PartnerContextData

/**
 * Partner, menu and basket contexts, all required. It has the same shape as the create and cancel
 * events.
 */
data class SnowplowGroupOrderJoinEventData(
    val partnerContextData: PartnerContextData,
    val menuContextData: MenuContextData,
    val basketContextData: BasketContextData
)
