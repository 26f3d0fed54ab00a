/*
 * Gives products and deals one shared shape (id, variation id, quantity, name, price, complexity),
 * so code can list or price both alike.
 */
package app.basket2

/**
 * Sealed, so a when over BasketItem is exhaustive with Product and Deal alone.
 */
sealed class BasketItem {

    abstract val id: String
    abstract val variationId: String
    abstract val quantity: Int
    abstract val name: String
    abstract val price: Double
    abstract val isComplex: Boolean

    /**
     * Keeps the full BasketProduct beside the shared fields.
     */
    data class Product(
        override val id: String,
        override val variationId: String,
        override val quantity: Int,
        override val name: String,
        override val price: Double,
        override val isComplex: Boolean,
        val basketProduct: BasketProduct,
    ) : BasketItem()

    /**
     * Keeps the full BasketDeal beside the shared fields.
     */
    data class Deal(
        override val id: String,
        override val variationId: String,
        override val quantity: Int,
        override val name: String,
        override val price: Double,
        override val isComplex: Boolean,
        val basketDeal: BasketDeal,
    ) : BasketItem()
}
