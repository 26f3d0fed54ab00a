/*
 * Immutable summary line that can nest child lines in items.
 */
package app.checkout.model

data class BasketSummaryItem(
    val id: String,
    val participantId: String?,
    val name: String,
    val synonym: String,
    val quantity: Int,
    val price: Double,
    val unitPrice: Double,
    val accessories: List<MealAccessory>,
    val items: List<BasketSummaryItem>,
) {
    /**
     * Adds the synonym after a comma unless it is empty, so Burger and Large give "Burger, Large".
     */
    val displayName get() = if (synonym.isEmpty()) name else "$name, $synonym"
}
