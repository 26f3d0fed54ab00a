/*
 * Bundles seven read-only context values; as a data class it compares, hashes and copies by these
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
 * Unlike the add and update holders, product and API context are single values here, not lists.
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
