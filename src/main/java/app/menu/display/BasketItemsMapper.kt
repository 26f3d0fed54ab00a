/*
 * Turns a basket's summary into a map of item summaries keyed by each entry's first basket product
 * id, with plain products and deals merged into one summary shape. Products carry their modifier
 * groups and no deal groups, and deals carry the reverse. A null basket gives an empty map.
 */
package app.menu.display

import app.basket3.Basket
import app.basket3.DealGroup
import app.basket3.ModifierGroup
import javax.inject.Inject

class BasketItemsMapper @Inject constructor() {

    fun toItemsSummaries(basket: Basket?): Map<String, BasketItemsSummaryData> {
        if (basket == null) return emptyMap()
        // Every product and deal needs at least one basket product id, since element 0 is read as
        // its key. On a key clash the deal entry wins, because map plus keeps the right-hand
        // value.
        return basket.basketSummary.products.map { product ->
            product.basketProductIds[0] to BasketItemsSummaryData(
                product.productId,
                product.quantity,
                product.variation ?: "",
                product.basketProductIds,
                product.modifierGroups ?: emptyList(),
                emptyList(),
            )
        }.toMap() + basket.basketSummary.deals.map { deal ->
            deal.basketProductIds[0] to BasketItemsSummaryData(
                deal.productId,
                deal.quantity,
                deal.variation ?: "",
                deal.basketProductIds,
                emptyList(),
                deal.dealGroups,
            )
        }.toMap()
    }

    data class BasketItemsSummaryData(
        val id: String,
        val quantity: Int,
        val variation: String,
        val basketProductIds: List<String>,
        val modifiersGroups: List<ModifierGroup>,
        val dealGroups: List<DealGroup>,
    )
}
