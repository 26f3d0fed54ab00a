/*
 * Declares a MenuEvent reporting a removed product, holding its basket product IDs, complex and
 * deal flags, and undo BasketChanges.
 */
package app.menu.event

import app.basket2.BasketChanges

internal data class ItemRemovedEvent(
    val basketProductIds: List<String>,
    val productId: String,
    val productName: String,
    val isComplex: Boolean,
    val isDeal: Boolean,
    val undoBasketChanges: BasketChanges
) : MenuEvent()
