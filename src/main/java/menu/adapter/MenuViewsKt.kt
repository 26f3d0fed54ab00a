/*
 * Flattens a DisplayMenu into the ordered list of MenuRow values that the menu screen shows.
 * buildMenuViews always starts with a header row. When displayPlaceHolders is set, a single
 * placeholder row follows. Otherwise addMenuViews appends each category's rows, then the optional
 * colophon, spacer and pharmacy license rows, in that fixed order. Each category gives a title
 * row, then either a dish showcase or one row per item.
 */
package menu.adapter

import android.content.Intent
import app.basket.DisplayItemMarker
import app.basket.DisplayMenu
import app.feature.ColophonMenuFeature
import app.menu.flags.MenuEnablePharmacyCardFlag
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayCategoryProductItem

/**
 * Appends to the caller's list rather than returning one, so rows land after the header already
 * added.
 */
private fun addMenuViews(
    displayMenu: DisplayMenu,
    hasFooterCategory: Boolean,
    colophonFeature: ColophonMenuFeature,
    views: MutableList<MenuRow>,
    enablePharmacyCardFeature: MenuEnablePharmacyCardFlag,
    pharmacyLicenseIconCountryConfiguration: PharmacyLicenseIcon
) {
    views.addAll(displayMenu.categories.flatMap { category -> categoryViews(category, displayMenu) })
    // Needs both the feature flag and a non-null colophon.
    if (colophonFeature.isEnabled() && displayMenu.displayColophon != null) {
        val colophonView = MenuRow.ColophonRow(displayMenu.displayColophon)
        views.add(colophonView)
    }
    // The footer category row (the alcohol footer) closes the menu when there is one.
    if (hasFooterCategory) {
        views.add(MenuRow.SpacerRow)
    }

    val licenseIcon = pharmacyLicenseIconCountryConfiguration.resolve()
    // All three must hold: a resolved icon, the feature flag and a certified pharmacy.
    if (licenseIcon != null && enablePharmacyCardFeature.isEnabled() && displayMenu.isCertifiedPharmacy) {
        views.add(MenuRow.PharmacyLicenseRow(licenseIcon))
    }
}

private fun categoryViews(
    category: DisplayCategory,
    displayMenu: DisplayMenu
): List<MenuRow> = buildList {
    val isCategoryGrid = displayMenu.isCategoryGrid
    if (isCategoryGrid) {
        // The title row is an image row for category grids and a plain row otherwise.
        add(MenuRow.ImageCategoryRow(category))
    } else if (isCategoryGrid.not()) {
        add(MenuRow.CategoryRow(category))
    }

    // A category with id "highlights" is shown as one showcase row only when dishItems is
    // non-empty; otherwise it falls back to normal item rows.
    if (category.id == "highlights" && displayMenu.dishItems.isNotEmpty()) {
        val dishesView = MenuRow.DishShowcaseRow(displayMenu.dishItems)
        add(dishesView)
    } else {
        // Order follows itemIds; an id missing from items adds nothing, and entries that are not
        // DisplayItemMarker are dropped. Example: itemIds [a, b], where a maps to one product and
        // b is absent, gives one row.
        val items = category.itemIds.flatMap { itemId ->
            (displayMenu.items[itemId] ?: emptyList()).filterIsInstance<DisplayItemMarker>()
        }
        addAll(items.toItemViews())
    }
}

/**
 * Any marker other than a category product or basket item throws.
 */
private fun List<DisplayItemMarker>.toItemViews(): List<MenuRow> {
    return map { displayItem ->
        when (displayItem) {
            is DisplayCategoryProductItem -> MenuRow.ProductItemRow(displayItem)
            is DisplayCategoryBasketItem -> MenuRow.BasketItemRow(displayItem)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

fun buildMenuViews(
    displayMenu: DisplayMenu,
    intent: Intent,
    hasFooterCategory: Boolean,
    colophonFeature: ColophonMenuFeature,
    enablePharmacyCardFeature: MenuEnablePharmacyCardFlag,
    pharmacyLicenseIconCountryConfiguration: PharmacyLicenseIcon
): List<MenuRow> = buildList {
    val headerView = MenuRow.HeaderRow(intent, displayMenu)
    add(headerView)
    if (displayMenu.displayPlaceHolders) {
        val placeholderView = MenuRow.PlaceholderRow
        add(placeholderView)
    } else {
        addMenuViews(
            displayMenu,
            hasFooterCategory,
            colophonFeature,
            this,
            enablePharmacyCardFeature,
            pharmacyLicenseIconCountryConfiguration
        )
    }
}
