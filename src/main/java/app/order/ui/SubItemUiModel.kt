package app.order.ui

import qy0.c_2

data class SubItemUiModel(
    val quantity: Int,
    val name: String,
    val unitPrice: String,
    val total: String,
    val accessories: c_2<SubItemUiModel>? = null,
) {
    /**
     * A quantity of one or less shows the bare name, so 1 gives "Rice", 2 gives "2x Rice".
     */
    override fun toString(): String = if (quantity > 1) "${quantity}x $name" else name
}
