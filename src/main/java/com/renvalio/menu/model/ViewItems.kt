/*
 * Sealed set of the entry points for viewing items, each a Parcelable variant holding that entry
 * point's data: a category, a selected item, a dish item, or a restaurant id.
 */
package com.renvalio.menu.model

import kotlinx.parcelize.Parcelize

sealed class ViewItems : ItemActions() {
    @Parcelize
    data class FromCategory(
        val displayCategory: DisplayCategory
    ) : ViewItems()

    @Parcelize
    data class FromMenuLandingPage(
        val selectedDisplayItem: DisplayItem
    ) : ViewItems()

    @Parcelize
    data class FromMenuLandingPageWithDishShowcase(
        val dishItem: DisplayDishItem
    ) : ViewItems()

    @Parcelize
    data class FromSearch(
        val restaurantId: String
    ) : ViewItems()
}
