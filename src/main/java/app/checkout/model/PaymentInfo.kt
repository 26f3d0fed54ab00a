/*
 * Payment record with totals, fees, taxes and items; adjustment may be null rather than empty.
 */
package app.checkout.model

data class PaymentInfo(
    val paidAt: String,
    val currencyCode: String,
    val totals: Totals,
    val paymentItems: List<PaymentItem>,
    val fees: Fees,
    val taxes: TaxItem,
    val adjustment: List<PaymentAdjustment>?
)
