/*
 * Used as a fallback path for paying, it logs under "payForCheckout" and then maps the throwable
 * to a CheckoutError.
 */
package app.checkout.repository

import checkout.domain.CheckoutError

internal class PayForCheckoutFallbackHandler(
    private val repository: CheckoutRepository,
) : (Throwable) -> CheckoutError {

    override fun invoke(error: Throwable): CheckoutError {
        repository.checkoutLogger.logError("payForCheckout", error)

        return repository.domainCheckoutErrorMapper.map(error)
    }
}
