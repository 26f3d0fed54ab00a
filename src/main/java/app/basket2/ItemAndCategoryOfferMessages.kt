/*
 * Two maps keyed by item id: offer message markers and discounted price modifiers.
 */
package app.basket2

import app.basket.BasketItemMarker

data class ItemAndCategoryOfferMessages(
    val itemIdToOfferMessages: Map<String, List<BasketItemMarker>>,
    val itemIdsToDiscountedPrices: Map<String, List<PriceModifier>>,
)
