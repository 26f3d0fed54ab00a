package app.basket

/**
 * The delivery charge after the user's benefit and the amount that benefit saves.
 */
data class UserBenefits(
    val deliveryChargeWithBenefit: Double,
    val amountSaved: Double,
)
