/*
 * Bundles five read-only context values; as a data class it compares and copies by them.
 */
package analytics.snowplow

import app.analytics.context2.ApiContextData
import app.analytics.context2.BasketContextData
import app.analytics.context2.FulfillmentContextData
import app.analytics.context2.MenuContextData
import app.analytics.context2.PartnerContextData

/**
 * No product context is held, and API context is a single value rather than a list.
 */
data class SnowplowBasketViewEventData(
    val partnerContextData: PartnerContextData,
    val menuContextData: MenuContextData,
    val fulfillmentContextData: FulfillmentContextData,
    val apiContextData: ApiContextData,
    val basketContextData: BasketContextData
)
