/*
 * A current balance together with the entries of its credit history.
 */
package app.consumer

data class CreditHistory(
    val balance: Float,
    val history: List<CreditHistoryItem>,
)
