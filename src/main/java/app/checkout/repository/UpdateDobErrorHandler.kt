package app.checkout.repository

import checkout.domain.CheckoutError

/**
 * Logs under "updateCustomerDetailsWithDateOfBirth", then maps through the shared mapper.
 */
internal class UpdateDobErrorHandler(
    private val repository: CheckoutRepository,
) : (Throwable) -> CheckoutError {

    override fun invoke(error: Throwable): CheckoutError {
        repository.checkoutLogger.logError("updateCustomerDetailsWithDateOfBirth", error)
        return repository.domainCheckoutErrorMapper.map(error)
    }
}
