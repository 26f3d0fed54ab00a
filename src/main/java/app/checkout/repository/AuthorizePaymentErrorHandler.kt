/*
 * Turns an authorisation failure into a CheckoutError. It first logs the throwable under the
 * "authorizePayment" label with the token, payment method and reference, then passes it to the
 * repository's error mapper.
 */
package app.checkout.repository

import checkout.domain.CheckoutError

internal class AuthorizePaymentErrorHandler(
    private val repository: CheckoutRepository,
    private val token: String,
    private val paymentMethod: String,
    private val reference: String,
) : (Throwable) -> CheckoutError {

    override fun invoke(throwable: Throwable): CheckoutError {
        repository.checkoutLogger.logPaymentFailure(
            "authorizePayment",
            throwable,
            token,
            paymentMethod,
            reference,
        )

        return repository.domainCheckoutErrorMapper.map(throwable)
    }
}
