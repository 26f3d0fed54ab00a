package analytics.snowplow

import analytics.snowplow.context.BasketContextData
import analytics.snowplow.context.MenuContextData
import analytics.snowplow.context.PartnerContextData

/**
 * Partner, menu and basket contexts, all non-null. It carries no product, fulfillment or API
 * context.
 */
data class SnowplowGroupOrderSubmitEventData(
    val partnerContextData: PartnerContextData,
    val menuContextData: MenuContextData,
    val basketContextData: BasketContextData
)
