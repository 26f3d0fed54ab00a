package pm

import java.time.ZonedDateTime

/**
 * Represents a promotion, which can vary in its characteristics.
 * All promotions implement this interface.
 *
 * @property summary text describing the promotion
 * @property currency currency of the discount amount
 * @property discount amount of the promotion, its meaning will vary by promotion type
 * @property minOrderValue minimum order value required to redeem this promotion
 * @property code to apply to add the promotion to the receipt
 * @property endDate time when the promotion expires
 */
sealed interface Promotion {
    /**
     * Implemented by DeliveryFee, Discount and PercentageDiscount; the sealed interface keeps a
     * `when` over promotions exhaustive, so adding a new type forces every such `when` to handle
     * it.
     */
    val code: String
    val currency: String
    val discount: Double
    val endDate: ZonedDateTime
    val minOrderValue: Double
    val summary: String
}
