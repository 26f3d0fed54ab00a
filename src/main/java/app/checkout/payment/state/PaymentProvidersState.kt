package app.checkout.payment.state

import com.renvalio.checkout.customerdetails.model.PaymentPartnerUiModel

/** What the payment method selection shows: loading, the partners to choose from, or an error. */
sealed class PaymentProvidersState {
    object Loading : PaymentProvidersState()
    object Error : PaymentProvidersState()
    data class Content(val paymentPartnersUiModel: PaymentPartnerUiModel) : PaymentProvidersState()
}
