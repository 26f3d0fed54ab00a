package checkout.request

import kotlinx.serialization.Serializable

/** The payer's details of a payment method; the marketing consent is left out when null. */
@Serializable
sealed class PaymentDetailsRequest {

    @Serializable
    data class GooglePay(val email: String, val marketingConsent: String?) : PaymentDetailsRequest()

    @Serializable
    data class PayPal(
        val cardNonce: String,
        val iv: String,
        val key: String,
        val data: String,
        val tag: String,
        val marketingConsent: String?
    ) : PaymentDetailsRequest()
}
