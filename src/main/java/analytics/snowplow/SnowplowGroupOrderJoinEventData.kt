/*
 * Data class of partner, menu and basket context; its componentN functions follow that declaration
 * order.
 */
package analytics.snowplow

import app.analytics.context2.BasketContextData
import app.analytics.context2.MenuContextData
import app.analytics.context2.PartnerContextData

data class SnowplowGroupOrderJoinEventData(
    val partnerContextData: PartnerContextData,
    val menuContextData: MenuContextData,
    val basketContextData: BasketContextData
)
