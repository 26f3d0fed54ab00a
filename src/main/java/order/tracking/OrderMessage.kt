/*
 * Describes an order change message whose change kind and time token may be null.
 */
package order.tracking

data class OrderMessage(
    val orderId: String,
    val orderChangedType: OrderChangedType?,
    val timeToken: Long?,
) {
    enum class OrderChangedType {
        STATUS,
        DETAILS,
        ROUTE,
    }
}
