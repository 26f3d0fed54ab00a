package app.checkout.repository

import app.checkout2.VoucherError
import retrofit2.HttpException

/**
 * The getOrderPaymentOptionsNew counterpart of GetOrderPaymentOptionsErrorHandler: logs the
 * message, or a fixed text when it is null, then turns HTTP failures into a status-code error.
 */
internal class PaymentOptionsNewErrorHandler(
    private val repository: CheckoutRepository,
) : (Throwable) -> VoucherError {

    override fun invoke(error: Throwable): VoucherError {
        repository.checkoutLogger.logMessage(error.message ?: "CheckoutRepository getOrderPaymentOptionsNew() Error")
        return if (error is HttpException) VoucherError.UnhandledErrorCode(error.code()) else VoucherError.UnhandledError(error)
    }
}
