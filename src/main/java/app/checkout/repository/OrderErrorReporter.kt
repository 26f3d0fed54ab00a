/*
 * Only reports a checkout-details failure. It logs the error with the payment-capabilities
 * request, returns Unit and maps nothing.
 */
package app.checkout.repository

import checkout.request.PaymentCapabilitiesRequest

internal class OrderErrorReporter(
    private val repository: CheckoutRepository,
    private val request: PaymentCapabilitiesRequest,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        repository.checkoutLogger.logCheckoutDetailsError(request, error)
    }
}
