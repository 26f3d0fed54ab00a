/*
 * Lists order-creation failures, each paired with its string code.
 */
package app.payment

enum class CreateOrderError(val code: String) {
    TOTALS_DO_NOT_MATCH("totalsDoNotMatch"),
    UNFULFILLABLE("unfulfillable"),
    DUPLICATE("duplicate"),
    PAYMENT_REFUSED("paymentRefused"),
    INELIGIBLE("ineligable"),
    UNKNOWN("unknown")
}
