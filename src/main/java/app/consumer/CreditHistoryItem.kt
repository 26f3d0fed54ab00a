/*
 * One credit history entry; creditHistoryType maps its raw type string.
 */
package app.consumer

data class CreditHistoryItem(
    val dateString: String,
    val description: String,
    val amount: Float,
    val type: String,
    val paycode: String,
    val orderId: Int,
)
