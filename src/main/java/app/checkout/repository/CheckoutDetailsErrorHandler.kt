package app.checkout.repository

import checkout.domain.CheckoutError
import checkout.request.PaymentCapabilitiesRequest

/**
 * Logs with the capabilities request so the failing checkout details can be traced, then maps the
 * error.
 */
internal class CheckoutDetailsErrorHandler(
    private val repository: CheckoutRepository,
    private val request: PaymentCapabilitiesRequest,
) : (Throwable) -> CheckoutError {

    override fun invoke(error: Throwable): CheckoutError {
        repository.checkoutLogger.logCheckoutDetailsError(request, error)
        return repository.domainCheckoutErrorMapper.map(error)
    }
}
