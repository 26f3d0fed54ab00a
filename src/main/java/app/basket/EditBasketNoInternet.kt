/*
 * Singleton BasketDisplayable that is equal only to itself, with a constant hash and its own name
 * as its text.
 */
package app.basket

object EditBasketNoInternet : BasketDisplayable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditBasketNoInternet) return false
        return true
    }

    override fun hashCode(): Int {
        return -1645995529
    }

    override fun toString(): String {
        return "EditBasketNoInternet"
    }
}
