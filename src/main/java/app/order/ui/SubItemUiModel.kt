/*
 * Holds preformatted price strings for a sub-item, which can nest its own accessories.
 */
package app.order.ui

import kotlinx.collections.immutable.ImmutableList

data class SubItemUiModel(
    val quantity: Int,
    val name: String,
    val unitPrice: String,
    val total: String,
    val accessories: ImmutableList<SubItemUiModel>? = null,
) {
    /**
     * Prefixes the quantity only above one: quantity 3 with "Fries" gives "3x Fries", while 1 or 0
     * gives "Fries".
     */
    override fun toString(): String = if (quantity > 1) "${quantity}x $name" else name
}
