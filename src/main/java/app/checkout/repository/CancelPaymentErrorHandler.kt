/*
 * Maps a cancel-payment failure to a CheckoutError. It logs the throwable under the
 * "cancelPayment" label before the repository's mapper converts it.
 */
package app.checkout.repository

import checkout.domain.CheckoutError

internal class CancelPaymentErrorHandler(
    private val repository: CheckoutRepository,
) : (Throwable) -> CheckoutError {

    override fun invoke(throwable: Throwable): CheckoutError {
        repository.checkoutLogger.logError("cancelPayment", throwable)
        return repository.domainCheckoutErrorMapper.map(throwable)
    }
}
