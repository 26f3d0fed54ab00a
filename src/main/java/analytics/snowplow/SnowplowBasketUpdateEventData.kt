package analytics.snowplow

import analytics.snowplow.context.ApiContextData
import analytics.snowplow.context.BasketContextData
import analytics.snowplow.context.ComponentContextData
import analytics.snowplow.context.FulfillmentContextData
import analytics.snowplow.context.MenuContextData
import analytics.snowplow.context.PartnerContextData
import analytics.snowplow.context.ProductContextData

/**
 * Same shape as the add event, with product and API contexts as lists. Equality and copy come from
 * the data class and compare every list element.
 */
data class SnowplowBasketUpdateEventData(
    val partnerContextData: PartnerContextData,
    val menuContextData: MenuContextData,
    val productContextDataList: List<ProductContextData>,
    val basketContextData: BasketContextData,
    val fulfillmentContextData: FulfillmentContextData,
    val apiContextDataList: List<ApiContextData>,
    val componentContextData: ComponentContextData
)
