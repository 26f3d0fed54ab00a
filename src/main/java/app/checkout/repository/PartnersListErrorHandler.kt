/*
 * Maps a partners-list failure to a CheckoutError. It logs the throwable under the
 * "getPaymentOptionPartnersList" label first.
 */
package app.checkout.repository

import checkout.domain.CheckoutError

internal class PartnersListErrorHandler(
    private val repository: CheckoutRepository,
) : (Throwable) -> CheckoutError {

    override fun invoke(error: Throwable): CheckoutError {
        repository.checkoutLogger.logError("getPaymentOptionPartnersList", error)
        return repository.domainCheckoutErrorMapper.map(error)
    }
}
