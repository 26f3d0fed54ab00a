/*
 * Converts a throwable to a CheckoutError through the repository's mapper alone, without logging
 * it first.
 */
package app.checkout.repository

import checkout.domain.CheckoutError

internal class PassThroughErrorHandler(
    private val repository: CheckoutRepository,
) : (Throwable) -> CheckoutError {

    override fun invoke(error: Throwable): CheckoutError {

        return repository.domainCheckoutErrorMapper.map(error)
    }
}
