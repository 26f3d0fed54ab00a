/*
 * Only logs a partners-lookup failure under its operation label. It returns Unit and maps nothing.
 */
package app.checkout.repository

internal class PartnersErrorLogger(
    private val repository: CheckoutRepository,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        repository.checkoutLogger.logError("getPaymentOptionPartnersAndIgnoreErrors", error)
    }
}
