/*
 * Translates discovery component ids into analytics values: an id yields a menu source and a
 * display mode, and a display mode then maps to the tracking schema's component type for a given
 * product version.
 */
package app.menu.analytics

import api.version.ProductVersionV2
import com.privomex.analytics.model.cust.discovery.ContextDiscoveryComponentV1_0_0
import menu.consumer.DisplayMode
import menu.consumer.MenuSource
import javax.inject.Inject

class ContextDiscoveryMapper @Inject constructor() {

    /**
     * Both whens are exhaustive expressions over enums, so a new version or display mode fails to
     * compile until a branch is added here.
     */
    internal fun mapComponentType(versions: ProductVersionV2, type: DisplayMode): ContextDiscoveryComponentV1_0_0.Type {
        return when (versions) {
            ProductVersionV2.VERSION_1_0_0 ->
                when (type) {
                    DisplayMode.LIST -> ContextDiscoveryComponentV1_0_0.Type.LIST
                    DisplayMode.CAROUSEL -> ContextDiscoveryComponentV1_0_0.Type.CAROUSEL
                    DisplayMode.MAP -> ContextDiscoveryComponentV1_0_0.Type.MAP
                }
        }
    }

    /**
     * Unknown ids fall back to OTHER, and both cross-sell ids share CROSS_SELL.
     */
    fun getComponentCategory(componentId: String): MenuSource =
        when (componentId) {
            "menuReorder" -> MenuSource.MENU_REORDER
            "dishShowcase" -> MenuSource.MENU_SHOWCASE
            "xSell" -> MenuSource.CROSS_SELL
            "xSellPromoted" -> MenuSource.CROSS_SELL
            else -> MenuSource.OTHER
        }

    /**
     * Unknown ids fall back to LIST; for example, xSellPromoted gives CAROUSEL while xSell gives
     * LIST.
     */
    fun getComponentType(componentId: String): DisplayMode =
        when (componentId) {
            "menuReorder" -> DisplayMode.LIST
            "dishShowcase" -> DisplayMode.CAROUSEL
            "xSell" -> DisplayMode.LIST
            "xSellPromoted" -> DisplayMode.CAROUSEL
            else -> DisplayMode.LIST
        }
}
