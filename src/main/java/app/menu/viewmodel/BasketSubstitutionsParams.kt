package app.menu.viewmodel

import app.basket.DisplayBasketItem
import app.basket.ListingSort

/**
 * What the substitutions sheet starts from: the basket-level preference and the basket's items.
 */
data class BasketSubstitutionsParams(
    val substitutionPreference: ListingSort,
    val items: List<DisplayBasketItem>,
)
