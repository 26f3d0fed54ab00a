package analytics.snowplow

import analytics.snowplow.context.ComponentContextData
import app.analytics.context2.ApiContextData
import app.analytics.context2.BasketContextData
import app.analytics.context2.FulfillmentContextData
import app.analytics.context2.MenuContextData
import app.analytics.context2.PartnerContextData
import app.analytics.context2.ProductContextData

/**
 * A product view from a basket action: its contexts, and the action (component) it came from. The
 * basket context is absent when there is no basket yet.
 */
data class SnowplowOrderEventData(
    val partnerContextData: PartnerContextData,
    val menuContextData: MenuContextData,
    val fulfillmentContextData: FulfillmentContextData,
    val basketContextData: BasketContextData?,
    val apiContextData: ApiContextData,
    val productContextData: ProductContextData,
    val basketAction: ComponentContextData,
)
