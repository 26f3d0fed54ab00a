package analytics.snowplow

import analytics.snowplow.context.ApiContextData
import analytics.snowplow.context.BasketContextData
import analytics.snowplow.context.ComponentContextData
import analytics.snowplow.context.FulfillmentContextData
import analytics.snowplow.context.MenuContextData
import analytics.snowplow.context.PartnerContextData
import analytics.snowplow.context.ProductContextData

/**
 * Unlike add and update, this takes a single product context and a single API context, so a remove
 * event describes exactly one product. All fields are required.
 */
data class SnowplowBasketRemoveEventData(
    val partnerContextData: PartnerContextData,
    val menuContextData: MenuContextData,
    val productContextData: ProductContextData,
    val basketContextData: BasketContextData,
    val fulfillmentContextData: FulfillmentContextData,
    val apiContextData: ApiContextData,
    val componentContextData: ComponentContextData
)
