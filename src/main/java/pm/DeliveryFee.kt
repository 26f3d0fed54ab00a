package pm

import java.time.ZonedDateTime

/**
 * A promotion that offers a discount on the user's delivery fee.
 * @param isAutoApplicable true if this promotion is applied automatically
 * without requiring a user action such as entering a code, false otherwise.
 * @param deliveryPartner the name of the delivery partner
 * @param isCommercialPartnership true if this promotion is part of a commercial
 * partnership, false otherwise.
 */
data class DeliveryFee(
    override val code: String,
    override val currency: String,
    override val discount: Double,
    override val endDate: ZonedDateTime,
    override val minOrderValue: Double,
    override val summary: String,
    val usage: String?,
    val isAutoApplicable: Boolean,
    val deliveryPartner: String?,
    val isCommercialPartnership: Boolean,
) : Promotion
