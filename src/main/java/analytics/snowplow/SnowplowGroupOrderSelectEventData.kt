/*
 * Data class holding only partner and menu context; it carries no basket context.
 */
package analytics.snowplow

import app.analytics.context2.MenuContextData
import app.analytics.context2.PartnerContextData

data class SnowplowGroupOrderSelectEventData(
    val partnerContextData: PartnerContextData,
    val menuContextData: MenuContextData,
)
