package analytics.snowplow

import analytics.snowplow.context.BasketContextData
import analytics.snowplow.context.FulfillmentContextData
import analytics.snowplow.context.MenuContextData
import analytics.snowplow.context.PartnerContextData

/**
 * A plain class, not a data class, so equals compares identity and there is no copy or generated
 * toString.
 */
class SnowplowBasketFulfillmentEventData(
    val basketContextData: BasketContextData,
    val menuContextData: MenuContextData,
    val partnerContextData: PartnerContextData,
    val fulfillmentContextData: FulfillmentContextData,
)
