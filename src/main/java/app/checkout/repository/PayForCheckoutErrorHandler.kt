/*
 * Maps a pay-for-checkout failure to a CheckoutError. It logs the throwable under the
 * "payForCheckout" label before mapping.
 */
package app.checkout.repository

import checkout.domain.CheckoutError

internal class PayForCheckoutErrorHandler(
    private val repository: CheckoutRepository,
) : (Throwable) -> CheckoutError {

    override fun invoke(error: Throwable): CheckoutError {
        repository.checkoutLogger.logError("payForCheckout", error)

        return repository.domainCheckoutErrorMapper.map(error)
    }
}
