/*
 * Carries an order ID, which is null on failure, and a mutable result code.
 */
package app.payment

import app.checkout2.OrderResultCode

data class ResponseCreateOrderDomain(
    val orderId: String?,
    var successState: OrderResultCode
)
