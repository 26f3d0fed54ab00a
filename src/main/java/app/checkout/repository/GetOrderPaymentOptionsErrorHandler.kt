/*
 * Logs a payment-options failure and converts it to a VoucherError. The throwable's message is
 * logged, or a fixed text when the message is null.
 */
package app.checkout.repository

import app.checkout2.VoucherError
import retrofit2.HttpException

internal class GetOrderPaymentOptionsErrorHandler(
    private val repository: CheckoutRepository,
) : (Throwable) -> VoucherError {

    override fun invoke(error: Throwable): VoucherError =
        error
            .also { t -> repository.checkoutLogger.logMessage(t.message
                ?: "CheckoutRepository getOrderPaymentOptions() Error") }
            .run {
                // A Retrofit HttpException keeps only its status code, so a 404 gives
                // UnhandledErrorCode(404).
                if (this is HttpException) {
                    VoucherError.UnhandledErrorCode(code())
                } else {
                    VoucherError.UnhandledError(this)
                }
            }
}
