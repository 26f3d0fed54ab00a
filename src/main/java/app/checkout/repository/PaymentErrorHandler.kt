/*
 * Handles a failed payment update. It logs the throwable together with the CheckoutUpdateRequest
 * and the order id, so the failing order can be traced, then maps it to a CheckoutError.
 */
package app.checkout.repository

import checkout.domain.CheckoutError
import checkout.request.CheckoutUpdateRequest

internal class PaymentErrorHandler(
    private val repository: CheckoutRepository,
    private val request: CheckoutUpdateRequest,
    private val orderId: String,
) : (Throwable) -> CheckoutError {

    override fun invoke(error: Throwable): CheckoutError {
        repository.checkoutLogger.logUpdateCheckoutError(request, orderId, error)
        return repository.domainCheckoutErrorMapper.map(error)
    }
}
