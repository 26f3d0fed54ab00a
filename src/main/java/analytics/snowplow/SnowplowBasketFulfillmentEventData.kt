/*
 * Holds four read-only context values; being a plain class, not a data class, it compares by
 * reference and has no copy function.
 */
package analytics.snowplow

import app.analytics.context2.BasketContextData
import app.analytics.context2.FulfillmentContextData
import app.analytics.context2.MenuContextData
import app.analytics.context2.PartnerContextData

class SnowplowBasketFulfillmentEventData(
    val basketContextData: BasketContextData,
    val menuContextData: MenuContextData,
    val partnerContextData: PartnerContextData,
    val fulfillmentContextData: FulfillmentContextData,
)
