package checkout.request

import kotlinx.serialization.Serializable

/** The body that creates the payment of an order, one kind a native payment method. */
@Serializable
sealed class CreatePaymentRequest {

    @Serializable
    data class GooglePay(val orderId: String, val paymentMethod: PaymentMethodRequest.GooglePay) : CreatePaymentRequest()

    @Serializable
    data class PayPal(
        val orderId: String?,
        val payerId: String?,
        val paymentMethod: PaymentMethodRequest.PayPal
    ) : CreatePaymentRequest()
}
