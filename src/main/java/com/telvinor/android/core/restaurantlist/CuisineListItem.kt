/*
 * Items of the cuisine filter list, each exposing whether it is selected.
 */
package com.telvinor.android.core.restaurantlist

sealed class CuisineListItem {
    abstract val selected: Boolean

    /**
     * Placeholder and button items default to unselected.
     */
    data class ShowMoreButton(override val selected: Boolean = false) : CuisineListItem()

    data class Skeleton(override val selected: Boolean = false) : CuisineListItem()

    data class Cuisine(val id: Int, val name: String, override val selected: Boolean) : CuisineListItem()

    data class SelectAll(override val selected: Boolean) : CuisineListItem()
}
