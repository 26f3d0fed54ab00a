package app.basket2

/**
 * What the basket tray shows: item count, totals, the spend still needed and whether a sync is
 * running; built by BasketStateMapper.
 */
data class BasketTray(
    val isLoading: Boolean,
    val itemCount: Int,
    val total: Double,
    val subTotal: Double,
    val minimumSpend: Double,
    val requiresMobileVerification: Boolean,
)
