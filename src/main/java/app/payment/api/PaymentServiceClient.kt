/*
 * Suspending payment operations. Deletion and cancellation return the raw Retrofit Response with a
 * Void body, so success must be read from its status; authorisation may yield null.
 */
package app.payment.api

import com.renvalio.checkout.api.model.request.PaymentProviderAuthoriseRequest
import com.renvalio.checkout.api.model.response.PaymentOptionPartnersResponse
import com.renvalio.checkout.api.model.response.PaymentProviderAuthoriseResponse
import retrofit2.Response

interface PaymentServiceClient {

    suspend fun deleteOneClickPayment(
        paymentType: String
    ): Response<Void>

    suspend fun getPaymentOptionPartners(
        partnerId: String,
        serviceType: String
    ): PaymentOptionPartnersResponse

    suspend fun cancelPayment(
        paymentId: String
    ): Response<Void>

    suspend fun payWithSelectedPaymentMethod(
        paymentProviderAuthoriseRequest: PaymentProviderAuthoriseRequest
    ): PaymentProviderAuthoriseResponse?
}
