package analytics.snowplow

import analytics.snowplow.context.ApiContextData
import analytics.snowplow.context.BasketContextData
import analytics.snowplow.context.FulfillmentContextData
import analytics.snowplow.context.MenuContextData
import analytics.snowplow.context.PartnerContextData

/**
 * Holds no product or component context, only one API context. All five contexts are required and
 * non-null.
 */
data class SnowplowBasketViewEventData(
    val partnerContextData: PartnerContextData,
    val menuContextData: MenuContextData,
    val fulfillmentContextData: FulfillmentContextData,
    val apiContextData: ApiContextData,
    val basketContextData: BasketContextData
)
