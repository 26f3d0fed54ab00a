/*
 * Declares a BasketEvent describing a product removal with its basket product IDs, id, name, type
 * flags and undo changes.
 */
package app.menu.event

import app.basket2.BasketChanges

internal data class RemoveFromBasketEvent(
    val basketProductIds: List<String>,
    val id: String,
    val name: String,
    val isComplex: Boolean,
    val isDeal: Boolean,
    val undoBasketChanges: BasketChanges
) : BasketEvent()
