package app.menu.freeitem

/**
 * The shown texts of a free-item offer and its offer id, as the resolver copies them from the
 * basket's item discount detail.
 */
data class DomainItemDiscountDetail(
    val title: String,
    val description: String,
    val offerId: String,
)
