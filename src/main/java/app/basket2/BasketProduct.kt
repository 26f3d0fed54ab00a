/*
 * Product line with modifier groups; quantityChange defaults to 0, notes to empty.
 */
package app.basket2

data class BasketProduct(
    val id: String,
    val quantity: Int,
    val modifierGroups: List<BasketModifierGroup>,
    val quantityChange: Int = 0,
    val customerNotes: String? = "",
)
