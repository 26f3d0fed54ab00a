package order

import com.renvalio.checkout.api.model.request.AdditionalPayPalDataRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body that pays an order through the generic checkout, one kind a payment method. */
@Serializable
sealed class AuthoriseRequest {
    abstract val paymentMethod: String

    @Serializable
    data class GooglePay(
        override val paymentMethod: String,
        @SerialName("paymentToken") val token: String,
    ) : AuthoriseRequest()

    @Serializable
    data class PayPal(
        override val paymentMethod: String,
        @SerialName("paymentToken") val token: String,
        val additionalData: AdditionalPayPalDataRequest,
    ) : AuthoriseRequest()
}
