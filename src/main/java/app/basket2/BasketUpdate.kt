/*
 * A basket update is either Updates, holding a ListingSort plus per-id ItemSubstitutionPreference
 * maps for products and deals, or None.
 */
package app.basket2

import app.basket.ListingSort
import app.basket.ItemSubstitutionPreference

sealed interface BasketUpdate {
    data class Updates(
        val substitutionPreference: ListingSort,
        val products: Map<String, ItemSubstitutionPreference>,
        val deals: Map<String, ItemSubstitutionPreference>,
    ) : BasketUpdate

    data object None : BasketUpdate
}
