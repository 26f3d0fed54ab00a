package analytics.snowplow

import app.analytics.context2.MenuContextData
import app.analytics.context2.PartnerContextData
import app.analytics.context2.ProductCategoryContextData

/**
 * A product category selection: the menu, the partner and the category chosen.
 */
data class SnowplowProductCategoryEventData(
    val menuContextData: MenuContextData,
    val partnerContextData: PartnerContextData,
    val productCategoryContextData: ProductCategoryContextData,
)
