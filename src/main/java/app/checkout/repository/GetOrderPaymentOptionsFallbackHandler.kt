package app.checkout.repository

import app.checkout2.VoucherError
import retrofit2.HttpException

/**
 * Logs a payment-options failure's message, or fixed text if it is null. It then builds a
 * VoucherError.
 */
internal class GetOrderPaymentOptionsFallbackHandler(
    private val repository: CheckoutRepository,
) : (Throwable) -> VoucherError {

    override fun invoke(error: Throwable): VoucherError {
        repository.checkoutLogger.logMessage(
            error.message ?: "CheckoutRepository getOrderPaymentOptions() Error"
        )

        // An HttpException is reduced to its status code. Any other throwable is wrapped whole in
        // UnhandledError.
        return if (error is HttpException) {
            VoucherError.UnhandledErrorCode(error.code())
        } else {
            VoucherError.UnhandledError(error)
        }
    }
}
