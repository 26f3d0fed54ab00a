/*
 * Turns both create-order outcomes into one domain result. An error's errorCode is parsed and
 * converted to a result code with no order ID, while a success keeps its order ID and is marked
 * Successful.
 */
package app.payment

import app.checkout2.OrderErrorCode
import app.checkout2.OrderResultCode
import app.checkout2.toResultCode
import payment.CreateOrderResponse

fun ResponseCreateOrderNetErrorKong.fromNetError(): ResponseCreateOrderDomain {
    val orderResultCode = OrderErrorCode.parse(errorCode).toResultCode()
    return ResponseCreateOrderDomain(orderId = null, successState = orderResultCode)
}


fun CreateOrderResponse.fromNetSuccess(): ResponseCreateOrderDomain {
    return ResponseCreateOrderDomain(orderId = orderId, successState = OrderResultCode.Successful)
}
