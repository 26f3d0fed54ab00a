/*
 * Holds the basket tray's loading state, item count, amounts and meal-item requirement.
 */
package app.basket2

data class DomainBasketTray(
    val isLoading: Boolean,
    val numberOfItems: Int,
    val totalAmount: Double,
    val subtotalAmount: Double,
    val outstandingAmount: Double,
    val requiresMealItem: Boolean
)
