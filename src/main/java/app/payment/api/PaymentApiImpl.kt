/*
 * Implements PaymentServiceClient by forwarding each call to OneAppPaymentService with the country
 * code as tenant. Partner lookup and payment authorisation also pass the current language tag,
 * read on every call rather than stored, so a language change applies to the next request.
 */
package app.payment.api

import applocale.LanguageTagProvider
import com.renvalio.checkout.api.model.request.PaymentProviderAuthoriseRequest
import com.renvalio.checkout.api.service.OneAppPaymentService
import config.CountryCode
import config.formatCountryCode

internal class PaymentApiImpl(
    private val paymentService: OneAppPaymentService,
    private val qualifyAcceptLanguageHeaderValue: LanguageTagProvider,
    countryCode: CountryCode
) : PaymentServiceClient {

    /**
     * Formatted and lowercased once at construction, so every request sends the same tenant
     * string.
     */
    private val countryCode = countryCode.formatCountryCode().lowercase()

    override suspend fun deleteOneClickPayment(
        paymentType: String
    ) = paymentService.deleteOneClickPaymentDetails(countryCode, paymentType)

    override suspend fun getPaymentOptionPartners(
        partnerId: String,
        serviceType: String
    ) = paymentService.getPaymentOptionPartners(
        tenant = countryCode,
        partnerId = partnerId,
        serviceType = serviceType,
        acceptLanguageHeaderValue = qualifyAcceptLanguageHeaderValue.currentLanguageTag()
    )

    /**
     * This call and deleteOneClickPayment are the two that send no language tag.
     */
    override suspend fun cancelPayment(
        paymentId: String
    ) = paymentService.cancelPayment(countryCode, paymentId)


    override suspend fun payWithSelectedPaymentMethod(
        paymentProviderAuthoriseRequest: PaymentProviderAuthoriseRequest
    ) = paymentService.payWithSelectedPaymentMethod(
        tenant = countryCode,
        request = paymentProviderAuthoriseRequest,
        acceptLanguageHeaderValue = qualifyAcceptLanguageHeaderValue.currentLanguageTag()
    )
}
