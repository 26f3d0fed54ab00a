/*
 * A discount is either FreeItem or ItemLevelDiscount, and each carries a Double value.
 */
package app.basket

sealed class ItemDiscount {

    abstract val value: Double

    data class FreeItem(override val value: Double) : ItemDiscount()
    data class ItemLevelDiscount(override val value: Double) : ItemDiscount()
}
