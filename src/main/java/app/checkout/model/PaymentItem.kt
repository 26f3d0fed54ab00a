/*
 * Describes one payment: its method and type, display name, value and fees, and nullable card,
 * transaction and voucher details.
 */
package app.checkout.model

data class PaymentItem(
    val paymentMethod: PaymentMethod,
    val paymentType: PaymentType,
    val displayName: String,
    val value: Double,
    val fee: Double,
    val cardType: String?,
    val lastCardDigits: String?,
    val creditCardHandler: String?,
    val transactionReference: String?,
    val deferredFee: Double,
    val voucherCode: String?
)
