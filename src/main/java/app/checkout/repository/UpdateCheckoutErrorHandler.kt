/*
 * Maps a failure to update all checkout details to a CheckoutError. It logs it under
 * "updateCheckoutAllDetails" first.
 */
package app.checkout.repository

import checkout.domain.CheckoutError

internal class UpdateCheckoutErrorHandler(
    private val repository: CheckoutRepository,
) : (Throwable) -> CheckoutError {

    override fun invoke(error: Throwable): CheckoutError {

        repository.checkoutLogger.logError("updateCheckoutAllDetails", error)

        return repository.domainCheckoutErrorMapper.map(error)
    }
}
