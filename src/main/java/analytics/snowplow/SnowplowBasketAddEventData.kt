package analytics.snowplow

import analytics.snowplow.context.ApiContextData
import analytics.snowplow.context.BasketContextData
import analytics.snowplow.context.ComponentContextData
import analytics.snowplow.context.FulfillmentContextData
import analytics.snowplow.context.MenuContextData
import analytics.snowplow.context.PartnerContextData
import analytics.snowplow.context.ProductContextData

/**
 * Carries lists of product and API contexts, so one add event can cover several products and
 * several API calls. Every field is non-null, so each context must exist before construction.
 */
data class SnowplowBasketAddEventData(
    val partnerContextData: PartnerContextData,
    val menuContextData: MenuContextData,
    val productContextDataList: List<ProductContextData>,
    val basketContextData: BasketContextData,
    val fulfillmentContextData: FulfillmentContextData,
    val apiContextDataList: List<ApiContextData>,
    val componentContextData: ComponentContextData
)
