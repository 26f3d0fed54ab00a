/*
 * Describes checkout failures as sealed Error subtypes, so each variant is a Throwable that can be
 * thrown or carried as a value.
 */
package app.checkout2

import app.payment.PaymentState

sealed class CheckoutError : Error() {
    data class UnhandledOrderStatus(val inFlightOrderStatus: PaymentState) : CheckoutError()
    data class UnhandledError(val exception: Throwable) : CheckoutError()
    data class HttpError(val code: Int) : CheckoutError()
    data class ErrorWithCode(val code: Int?) : CheckoutError()
    object NoDetails : CheckoutError()
}
