/*
 * Plain data holder; it has no behaviour of its own.
 */
package app.restaurant.list

/**
 * Position, id and nullable promotion and fee values for one restaurant.
 */
data class PartnerImpression(
    val isPromoted: Boolean?,
    val position: Int,
    val id: Long,
    val minimumOrderValue: Double?,
    val deliveryFeeMin: Double?,
    val deliverFeeMax: Double?,
)
