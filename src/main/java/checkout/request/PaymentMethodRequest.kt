package checkout.request

import kotlinx.serialization.Serializable

/** The payment method of a [CreatePaymentRequest], named by its type, with its details. */
@Serializable
sealed class PaymentMethodRequest {

    @Serializable
    data class GooglePay(val details: PaymentDetailsRequest.GooglePay, val type: String = "GooglePay") : PaymentMethodRequest()

    @Serializable
    data class PayPal(val details: PaymentDetailsRequest.PayPal, val type: String = "PayPal") : PaymentMethodRequest()
}
