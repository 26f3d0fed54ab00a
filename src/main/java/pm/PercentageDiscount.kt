package pm

import java.time.ZonedDateTime

/**
 * @param discount percentage of the order total credited to the user
 */
data class PercentageDiscount(
    override val code: String,
    override val currency: String,
    override val discount: Double,
    override val endDate: ZonedDateTime,
    override val minOrderValue: Double,
    override val summary: String,
) : Promotion
