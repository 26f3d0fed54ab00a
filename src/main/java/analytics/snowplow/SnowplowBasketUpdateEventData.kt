/*
 * Bundles seven read-only context values; as a data class it compares, hashes and copies by its
 * constructor properties.
 */
package analytics.snowplow

import app.analytics.context2.ApiContextData
import app.analytics.context2.BasketContextData
import analytics.snowplow.context.ComponentContextData
import app.analytics.context2.FulfillmentContextData
import app.analytics.context2.MenuContextData
import app.analytics.context2.PartnerContextData
import app.analytics.context2.ProductContextData

/**
 * Product and API contexts are lists, the same shape as the add holder; neither list is checked
 * for being empty.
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
