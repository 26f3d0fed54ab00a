package checkout.paymentproviders.actions

import app.checkout.payment.PaymentPartnersViewModel
import checkout.paymentproviders.events.PaymentProvidersAction
import checkout.tracking.CheckoutTracker

/**
 * The payment options actions that the hosting screen leaves to the view model: a retry from the
 * error screen loads the partners of the current selection again. Closing, going back and the final
 * selection are the host's own; the other actions only change what the list shows.
 */
class PaymentProviderComposeActions(
    private val viewModel: PaymentPartnersViewModel,
    @Suppress("UNUSED_PARAMETER") checkoutTracker: CheckoutTracker,
) {
    fun handle(action: PaymentProvidersAction) {
        when (action) {
            // loadPaymentPartners tracks the screen view itself.
            is PaymentProvidersAction.PaymentSelection -> viewModel.loadPaymentPartners(action.partnerId, action.serviceType)
            else -> Unit
        }
    }
}
