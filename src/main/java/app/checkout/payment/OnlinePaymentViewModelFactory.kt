/*
 * Builds OnlinePaymentViewModel from the injected logger, country code and repository. create
 * ignores modelClass and casts unconditionally to T, so this factory serves only that type and
 * returns a new instance on each call.
 */
package app.checkout.payment

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.checkout.repository.CheckoutRepository
import checkout.logging.CheckoutLogger
import config.CountryCode

class OnlinePaymentViewModelFactory @Inject constructor(
    private val checkoutLogger: CheckoutLogger,
    private val countryCode: CountryCode,
    private val checkoutRepository: CheckoutRepository,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OnlinePaymentViewModel(checkoutLogger, countryCode, checkoutRepository) as T
    }
}
