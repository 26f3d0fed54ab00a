package app.checkout.repository

import checkout.domain.CheckoutError
import checkout.request.CheckoutUpdateRequest

/**
 * Logs with the update request and the order's id so the failing order can be traced, then maps
 * the error.
 */
internal class OrderErrorHandler(
    private val repository: CheckoutRepository,
    private val request: CheckoutUpdateRequest,
    private val orderId: String,
) : (Throwable) -> CheckoutError {

    override fun invoke(error: Throwable): CheckoutError {
        repository.checkoutLogger.logUpdateCheckoutError(request, orderId, error)
        return repository.domainCheckoutErrorMapper.map(error)
    }
}
