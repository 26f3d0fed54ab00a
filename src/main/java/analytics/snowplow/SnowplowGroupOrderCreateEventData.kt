/*
 * Holds partner, menu and basket context; as a data class, two instances are equal when all three
 * properties are equal.
 */
package analytics.snowplow

import app.analytics.context2.BasketContextData
import app.analytics.context2.MenuContextData
import app.analytics.context2.PartnerContextData

data class SnowplowGroupOrderCreateEventData(
    val partnerContextData: PartnerContextData,
    val menuContextData: MenuContextData,
    val basketContextData: BasketContextData
)
