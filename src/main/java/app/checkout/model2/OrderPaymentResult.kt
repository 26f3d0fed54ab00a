/*
 * Order payment failure holding an optional CreateOrderError reason, null by default, and a
 * message.
 */
package app.checkout.model2

import app.payment.CreateOrderError

sealed class OrderPaymentResult : CustomerDetailsError() {
    data class OrderPayError(val rejectedReason: CreateOrderError? = null, val failedMessage: String = "") : OrderPaymentResult()
}
