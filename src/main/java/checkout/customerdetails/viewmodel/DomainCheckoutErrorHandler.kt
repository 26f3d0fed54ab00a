/*
 * Serves as the error callback for a checkout call: it shows the domain error against the
 * triggering event, then re-enables checkout in the UI.
 */
package checkout.customerdetails.viewmodel

import com.renvalio.checkout.customerdetails.view.events.CheckoutEnabledCompose
import com.renvalio.checkout.customerdetails.view.events.CustomerDetailsEvent
import checkout.domain.CheckoutError

internal class DomainCheckoutErrorHandler(
    private val viewModel: CustomerDetailsViewModel,
    private val event: CustomerDetailsEvent
) : Function1<CheckoutError, Unit> {

    override fun invoke(domainCheckoutError: CheckoutError) {
        handleDomainError(domainCheckoutError)
    }

    fun handleDomainError(domainCheckoutError: CheckoutError) {
        viewModel.showCheckoutError(domainCheckoutError, event)
        // Runs after the error is shown, so checkout becomes usable again for a retry.
        viewModel.dispatchUiEvent(CheckoutEnabledCompose(true))
    }
}
