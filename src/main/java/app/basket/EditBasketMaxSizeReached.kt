/*
 * Singleton BasketDisplayable that is equal only to itself, with a constant hash and its own name
 * as its text.
 */
package app.basket

object EditBasketMaxSizeReached : BasketDisplayable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditBasketMaxSizeReached) return false
        return true
    }

    override fun hashCode(): Int {
        return -600246942
    }

    override fun toString(): String {
        return "EditBasketMaxSizeReached"
    }
}
