/*
 * Singleton DisplayBasketMarker that is equal only to itself, with a constant hash and its own
 * name as its text.
 */
package app.basket

object EditBasketOfflineItems : DisplayBasketMarker {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditBasketOfflineItems) return false
        return true
    }

    override fun hashCode(): Int {
        return 1374629938
    }

    override fun toString(): String {
        return "EditBasketOfflineItems"
    }

}
