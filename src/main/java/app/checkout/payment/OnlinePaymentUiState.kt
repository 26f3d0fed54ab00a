package app.checkout.payment

/** Where the payment page's redirect back to the app left the online payment. */
sealed class OnlinePaymentUiState {
    /** No redirect yet. */
    object Initial : OnlinePaymentUiState()
    data class OrderSuccess(val orderId: String) : OnlinePaymentUiState()
    /** Reported paid, but without the order id the order could be followed by. */
    object SuccessWithoutOrderId : OnlinePaymentUiState()
    object Cancelled : OnlinePaymentUiState()
    /** A status the app does not know. */
    object Other : OnlinePaymentUiState()
}
