/*
 * Mutable, recursively nestable display model for a sub-item.
 */
package app.group.state

import kotlinx.collections.immutable.ImmutableList

data class SubItemUiModel(
    var quantity: Int,
    var name: String,
    var unitPrice: String,
    var total: String,
    var subItems: ImmutableList<SubItemUiModel>?
){
    /**
     * Quantity 3 of Fries prints "3x Fries"; a quantity of 1 or less prints the name alone.
     */
    override fun toString() = when {
        quantity > 1 -> "$quantity" + "x $name"
        else -> name
    }
}
