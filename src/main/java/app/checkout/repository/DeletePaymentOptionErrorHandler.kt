/*
 * Maps a failure to delete saved payment-option details to a CheckoutError. It logs the throwable
 * under its operation label first.
 */
package app.checkout.repository

import checkout.domain.CheckoutError

internal class DeletePaymentOptionErrorHandler(
    private val repository: CheckoutRepository,
) : (Throwable) -> CheckoutError {

    override fun invoke(error: Throwable): CheckoutError {
        repository.checkoutLogger.logError("deletePaymentOptionSavedDetails", error)

        return repository.domainCheckoutErrorMapper.map(error)
    }
}
