/*
 * Works out which substitution preference changes to send for a basket. resolve looks at the
 * chosen basket-level preference. BEST_MATCH and REFUND produce an update only when that
 * preference differs from the stored one. ITEM compares each item in the UI state with the stored
 * per-item preferences of products and deals. The result is BasketUpdate.None when nothing
 * changed, otherwise BasketUpdate.Updates holding the preference and maps from product id to item
 * preference.
 */
package menu.domain

import app.basket.ListingSort
import app.basket2.BasketUpdate
import app.menu.viewmodel.BasketSubstitutionsParams
import app.menu.ui.model.BasketItemUiState
import app.basket.ItemSubstitutionPreference
import javax.inject.Inject

/** Preferences keyed by basket product id. */
typealias SubstitutionPreferencePerProduct<T> = Map<String, T>

class SubstitutionStateMapper @Inject constructor() {

    // These updates carry empty product and deal maps, so only the basket-level preference
    // changes; equal preferences give None.
    private fun resultForPreference(
        substitutionPreference: ListingSort,
        originalSubstitutionPreference: ListingSort,
    ): BasketUpdate =
        if (substitutionPreference != originalSubstitutionPreference)
            BasketUpdate.Updates(
                substitutionPreference = substitutionPreference,
                products = emptyMap(),
                deals = emptyMap()
            )
        else BasketUpdate.None


    private fun resultForItems(
        substitutionPreference: ListingSort,
        basketSubstitutionsParams: BasketSubstitutionsParams,
        basketUiState: List<BasketItemUiState>,
    ): BasketUpdate {
        // Items are split by isDeal and each is keyed by its first basket product id; first()
        // throws if an item has no ids, and a repeated id keeps the last item's preference.
        val (deals, products) = basketSubstitutionsParams.items.partition { it.isDeal }
        val originalSubstitutionPreferenceByProduct =
            products.associate { basketItem2 ->
                basketItem2.basketProductIds.first() to basketItem2.substitutionPreference
            }
        val originalSubstitutionPreferenceByDeal =
            deals.associate { basketItem2 ->
                basketItem2.basketProductIds.first() to basketItem2.substitutionPreference
            }

        // When the basket-level preference itself changed, every UI item with a stored original is
        // sent, even if its own preference is the same.
        val basketSubstitutionPreferenceChanged =
            substitutionPreference != basketSubstitutionsParams.substitutionPreference

        // Example: with the basket preference unchanged, stored product p1 has X and the UI shows
        // p1 with Y, so p1 maps to Y; a UI item p2 with no stored product entry is left out.
        val basketUiProductItemsWithUpdatedPreferences: SubstitutionPreferencePerProduct<ItemSubstitutionPreference> =
            basketUiState
                .filter {
                    isSubstitutionChanged(
                        basketLevelSubstitutionChanged = basketSubstitutionPreferenceChanged,
                        substitutionPreference = it.substitutionPreference,
                        originalSubstitutionPreference = originalSubstitutionPreferenceByProduct[it.productId]
                    )
                }
                .associate {
                    it.productId to it.substitutionPreference
                }

        // The same UI list is checked against the deal originals, so an id stored among both
        // products and deals appears in both maps.
        val basketUiDealItemsWithUpdatedPreferences: SubstitutionPreferencePerProduct<ItemSubstitutionPreference> =
            basketUiState
                .filter {
                    isSubstitutionChanged(
                        basketLevelSubstitutionChanged = basketSubstitutionPreferenceChanged,
                        substitutionPreference = it.substitutionPreference,
                        originalSubstitutionPreference = originalSubstitutionPreferenceByDeal[it.productId]
                    )
                }
                .associate {
                    it.productId to it.substitutionPreference
                }
        // None is returned whenever both maps are empty, even if the basket-level preference
        // changed, for example when no UI item has a stored original.
        return if (
            basketUiProductItemsWithUpdatedPreferences.isEmpty() &&
            basketUiDealItemsWithUpdatedPreferences.isEmpty()
        ) BasketUpdate.None
        else BasketUpdate.Updates(
            substitutionPreference = substitutionPreference,
            products = basketUiProductItemsWithUpdatedPreferences,
            deals = basketUiDealItemsWithUpdatedPreferences
        )
    }

    // An item counts only if it has a stored original; it then counts when the basket preference
    // changed or its own preference differs.
    private fun isSubstitutionChanged(
        basketLevelSubstitutionChanged: Boolean,
        substitutionPreference: ItemSubstitutionPreference?,
        originalSubstitutionPreference: ItemSubstitutionPreference?
    ): Boolean =
        originalSubstitutionPreference != null &&
                (basketLevelSubstitutionChanged || substitutionPreference != originalSubstitutionPreference)

    data class Params(
        val basketSubstitutionsParams: BasketSubstitutionsParams,
        val substitutionPreference: ListingSort,
        val basketUiState: List<BasketItemUiState>,
    )

    // The chosen preference decides the comparison, and per-item details are examined only for
    // ITEM.
    fun resolve(
        params: Params,
    ): BasketUpdate {

        return when (params.substitutionPreference) {
            ListingSort.BEST_MATCH, ListingSort.REFUND ->
                resultForPreference(
                    substitutionPreference = params.substitutionPreference,
                    originalSubstitutionPreference = params.basketSubstitutionsParams.substitutionPreference
                )

            ListingSort.ITEM ->
                resultForItems(
                    substitutionPreference = params.substitutionPreference,
                    basketSubstitutionsParams = params.basketSubstitutionsParams,
                    basketUiState = params.basketUiState
                )
        }
    }


}
