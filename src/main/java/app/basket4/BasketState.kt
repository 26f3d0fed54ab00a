/*
 * Lists basket conditions as a sealed hierarchy: HttpError carries a status code, and
 * GroupOrderUnavailableItem carries a mutable item name. The rest are singletons compared by
 * identity.
 */
package app.basket4

sealed class BasketState {
    data class HttpError(val code: Int) : BasketState()
    class GroupOrderUnavailableItem protected constructor() : BasketState() {
        var itemName: String? = null
        override fun toString() = "GroupOrderUnavailableItem(itemName=$itemName)"

        /**
         * Equality and hashing depend on itemName only; a null name hashes to 0 through Kotlin's
         * nullable hashCode, and two instances with null names are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GroupOrderUnavailableItem) return false

            if (itemName != other.itemName) return false

            return true
        }

        override fun hashCode(): Int {
            return itemName.hashCode()
        }
    }

    object Empty : BasketState()
    object Loaded : BasketState()
    object Updating : BasketState()
    object Expired : BasketState()
    object Closed : BasketState()
    object Offline : BasketState()
    object Invalid : BasketState()
    object Timeout : BasketState()
    object Cleared : BasketState()
    object Unknown : BasketState()
}
