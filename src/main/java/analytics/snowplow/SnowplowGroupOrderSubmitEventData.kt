/*
 * Data class of partner, menu and basket context, compared, hashed and copied by these three
 * values.
 */
package analytics.snowplow

import app.analytics.context2.BasketContextData
import app.analytics.context2.MenuContextData
import app.analytics.context2.PartnerContextData

data class SnowplowGroupOrderSubmitEventData(
    val partnerContextData: PartnerContextData,
    val menuContextData: MenuContextData,
    val basketContextData: BasketContextData
)
