/*
 * Reorder input is either absent or a known order number and id pair.
 */
package orders.nav

sealed class ReorderParams {
    object Empty : ReorderParams()
    data class KnownParams(val orderNumber: String, val orderId: String) : ReorderParams()
}
