/*
 * Holds partner, menu and basket context as read-only properties of a data class with value-based
 * equality.
 */
package analytics.snowplow

import app.analytics.context2.BasketContextData
import app.analytics.context2.MenuContextData
import app.analytics.context2.PartnerContextData

data class SnowplowGroupOrderViewEventData(
    val partnerContextData: PartnerContextData,
    val menuContextData: MenuContextData,
    val basketContextData: BasketContextData
)
