/*
 * Outcomes that OnlinePaymentViewModel posts after a cancel request; only CancelPaymentError
 * carries a string resource.
 */
package app.checkout.payment

import androidx.annotation.StringRes

sealed class OnlinePaymentEvent {
    data class CancelPaymentError(@StringRes val resId: Int) : OnlinePaymentEvent()
    object NavigateBack : OnlinePaymentEvent()
    object PaymentSuccess : OnlinePaymentEvent()
    object PaymentFailed : OnlinePaymentEvent()
}
