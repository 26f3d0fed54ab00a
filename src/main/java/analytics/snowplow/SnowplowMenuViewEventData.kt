/*
 * Data class of four read-only context values; menu context is declared first, so component1
 * yields it rather than partner context.
 */
package analytics.snowplow

import app.analytics.context2.ApiContextData
import app.analytics.context2.FulfillmentContextData
import app.analytics.context2.MenuContextData
import app.analytics.context2.PartnerContextData

data class SnowplowMenuViewEventData(
    val menuContextData: MenuContextData,
    val partnerContextData: PartnerContextData,
    val fulfillmentContextData: FulfillmentContextData,
    val apiContextData: ApiContextData
)
