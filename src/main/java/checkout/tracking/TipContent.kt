/*
 * Maps tip content identifiers to the content name string they carry.
 */
package checkout.tracking

enum class TipContent(val contentName: String) {
    TIP_PAYMENT_UNAVAILABLE("tippingPaymentUnavailable")
}
