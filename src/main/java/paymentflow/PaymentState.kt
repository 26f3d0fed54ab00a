package paymentflow

/** Where an online payment opened outside the app stands, as its return link reports it. */
sealed class PaymentState {
    object Loading : PaymentState()
    data class Success(val orderId: String) : PaymentState()
    object Cancelled : PaymentState()
    object Failed : PaymentState()
    object Error : PaymentState()
}
