/*
 * Maps a voucher-update failure to a CheckoutError. It logs the throwable under the
 * "updateVoucher" label before mapping.
 */
package app.checkout.repository

import checkout.domain.CheckoutError

internal class UpdateVoucherErrorHandler(
    private val repository: CheckoutRepository,
) : (Throwable) -> CheckoutError {

    override fun invoke(error: Throwable): CheckoutError {

        repository.checkoutLogger.logError("updateVoucher", error)

        return repository.domainCheckoutErrorMapper.map(error)
    }
}
