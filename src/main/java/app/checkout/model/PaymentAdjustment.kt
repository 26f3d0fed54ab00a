/*
 * One priced payment adjustment, with a type and a reference.
 */
package app.checkout.model

data class PaymentAdjustment(
    val adjustmentType: String,
    val reference: String,
    val price: Double,
    val description: String,
)
