package app.menu.event

import com.renvalio.menu.model.DisplayCategory

/**
 * Opens one category's items, with the restaurant's contact and allergen links for its dialogs.
 */
data class GoToProductScreenEvent(
    val restaurantDetailsLink: String,
    val allergenUrl: String,
    val displayCategory: DisplayCategory,
    val showGridLayout: Boolean
) : ScreenEvent()
