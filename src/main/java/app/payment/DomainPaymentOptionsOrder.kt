/*
 * Gathers order totals, basket lines and voucher code, discount and errors for payment options.
 */
package app.payment

data class DomainPaymentOptionsOrder(
    val orderTotal: Double,
    val paymentAmount: Double,
    val basketItems: List<DomainPaymentBasketItem>,
    val voucherDiscountAmount: Double,
    val voucherCode: String,
    val voucherErrorKeys: List<String>,
)
