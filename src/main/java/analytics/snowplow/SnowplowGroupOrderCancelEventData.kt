/*
 * Bundles partner, menu and basket context in a data class that compares and copies by these three
 * properties.
 */
package analytics.snowplow

import app.analytics.context2.BasketContextData
import app.analytics.context2.MenuContextData
import app.analytics.context2.PartnerContextData

data class SnowplowGroupOrderCancelEventData(
    val partnerContextData: PartnerContextData,
    val menuContextData: MenuContextData,
    val basketContextData: BasketContextData
)
