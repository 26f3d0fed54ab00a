package app.menu.analytics

import analytics.snowplow.AllergenItemView
import app.basket2.DomainMenu
import app.menu.MenuOverride
import app.menu.analytics.model.MenuGroupData
import app.menu.analytics.model.ProductCategoryData
import com.renvalio.menu.model.DisplayCategory
import javax.inject.Inject

class MenuDataMapper @Inject constructor(
    private val partnerContextDataMapper: MenuContextMapper
) {

    /**
     * First matching id wins if ids repeat; an id not found, or an empty list, yields "unknown"
     * instead of failing.
     */
    private fun findCategoryName(selectedCategoryId: String, displayCategories: List<DisplayCategory>): String =
        (displayCategories.firstOrNull { displayCategory -> displayCategory.id == selectedCategoryId })?.title ?: "unknown"

    fun toMenuData(
        domainMenu: DomainMenu,
        menuOverride: MenuOverride?,
        displayCategories: List<DisplayCategory>,
        selectedCategoryId: String
    ): AllergenItemView {
        // Argument order is positional: group, partner context, then category.
        return AllergenItemView(
            MenuGroupData(domainMenu.menuGroupId),
            partnerContextDataMapper.toContextData(domainMenu, menuOverride),
            ProductCategoryData(selectedCategoryId, findCategoryName(selectedCategoryId, displayCategories))
        )
    }
}
