/*
 * Splits summary lines into an available list and an unavailable list.
 */
package app.checkout.model

data class BasketSummary(
    val items: List<BasketSummaryItem>,
    val unavailableItems: List<BasketSummaryItem>
)
