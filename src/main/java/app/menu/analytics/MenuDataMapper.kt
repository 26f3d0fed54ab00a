/*
 * Assembles the product category event for analytics from three contexts: the menu group, the
 * partner context built by MenuContextMapper, and the selected category id with its display title.
 */
package app.menu.analytics

import analytics.snowplow.SnowplowProductCategoryEventData
import app.basket2.DomainMenu
import app.menu.MenuOverride
import app.analytics.context2.MenuContextData
import app.analytics.context2.ProductCategoryContextData
import com.renvalio.menu.model.DisplayCategory
import javax.inject.Inject

class MenuDataMapper @Inject constructor(
    private val partnerContextDataMapper: MenuContextMapper
) {

    /**
     * Returns the title of the first category whose id matches, or "unknown" when none matches, as
     * with an empty list; for example, id c2 over categories c1 and c2 gives the title of c2.
     */
    private fun findCategoryName(selectedCategoryId: String, displayCategories: List<DisplayCategory>): String =
        (displayCategories.firstOrNull { displayCategory -> displayCategory.id == selectedCategoryId })?.title ?: "unknown"

    fun toMenuData(
        domainMenu: DomainMenu,
        menuOverride: MenuOverride?,
        displayCategories: List<DisplayCategory>,
        selectedCategoryId: String
    ): SnowplowProductCategoryEventData {
        return SnowplowProductCategoryEventData(
            MenuContextData(domainMenu.menuGroupId),
            partnerContextDataMapper.toContextData(domainMenu, menuOverride),
            ProductCategoryContextData(selectedCategoryId, findCategoryName(selectedCategoryId, displayCategories))
        )
    }
}
