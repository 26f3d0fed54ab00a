package pm

import java.time.ZonedDateTime

/**
 * @param discount amount of money taken off the order total
 */
data class Discount(
    override val code: String,
    override val currency: String,
    override val discount: Double,
    override val endDate: ZonedDateTime,
    override val minOrderValue: Double,
    override val summary: String,
) : Promotion
