package checkout.paymentproviders.events

import com.renvalio.checkout.customerdetails.model.DisplayPaymentSelection

/** User actions on the payment method selection screen and sheet. */
sealed class PaymentProvidersAction {
    object Load : PaymentProvidersAction()
    object Refresh : PaymentProvidersAction()
    object Continue : PaymentProvidersAction()
    object BackClick : PaymentProvidersAction()
    object Close : PaymentProvidersAction()
    data class PaymentLabelChanged(val paymentLabel: String) : PaymentProvidersAction()
    data class PaymentSelection(val partnerId: String, val serviceType: String) : PaymentProvidersAction()
    data class PaymentSelected(val displayPaymentSelection: DisplayPaymentSelection) : PaymentProvidersAction()
}
