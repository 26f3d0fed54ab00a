package app.payment.api

import com.renvalio.checkout.api.model.request.PaymentProviderAuthoriseRequest
import com.renvalio.checkout.api.model.response.PaymentOptionPartnersResponse
import com.renvalio.checkout.api.model.response.PaymentProviderAuthoriseResponse
import r01.w_2

/**
 * Country code and language are added by the implementation, so callers pass only request-specific
 * values.
 */
interface PaymentServiceClient {

    suspend fun deleteOneClickPayment(
        paymentType: String
    ): w_2<Void?>

    /**
     * A null response is passed through to the caller unchanged.
     */
    suspend fun getPaymentOptionPartners(
        partnerId: String,
        serviceType: String
    ): PaymentOptionPartnersResponse?

    suspend fun cancelPayment(
        paymentId: String
    ): w_2<Void?>

    suspend fun payWithSelectedPaymentMethod(
        paymentProviderAuthoriseRequest: PaymentProviderAuthoriseRequest
    ): PaymentProviderAuthoriseResponse?
}
