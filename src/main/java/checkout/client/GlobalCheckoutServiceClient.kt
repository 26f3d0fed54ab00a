/*
 * Adapts the checkout and payment HTTP services to the CheckoutServiceClient interface, passing a
 * lowercased country code, computed once at construction, as the first argument of most service
 * calls. Payment option responses go through PaymentOptionsMapper before being returned, while
 * checkout calls hand back the service result directly. createOrderDetails builds an OrderRequest
 * locally, and createOrder sends it. createOrder and getInFlightOrders turn some failures into
 * returned values and let other failures propagate.
 */
package checkout.client

import config.toCountryCodeString
import app.checkout2.PaymentOption
import app.checkout4.PaymentOptionsMapper
import app.diagnostics.ErrorLog
import app.payment.ResponseCreateOrderDomain
import app.payment.ResponseCreateOrderNetErrorKong
import app.payment.ResponseGenericCheckout
import app.payment.OrderStatusResponse
import app.payment.DomainPaymentOptionsOrder as PaymentOptionsOrder
import app.payment.ResponsePaymentOptions as PaymentOptionsResponse
import app.payment.PaymentState
import app.payment.fromNetError
import app.payment.fromNetSuccess
import app.preferences.AppPreferences
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.result.map
import app.result.mapError
import applocale.LanguageTagProvider
import checkout.domain.HttpErrorParser
import checkout.request.CreatePaymentRequest
import checkout.logging.CheckoutLogger
import com.renvalio.checkout.api.model.request.CheckoutUpdateRequestBody
import com.renvalio.checkout.api.model.request.PayCheckoutRequest
import com.renvalio.checkout.api.model.response.CheckoutResponse
import com.renvalio.checkout.api.model.response.PayCheckoutResponse
import com.renvalio.checkout.api.model.response.PaymentOptionsOrderResponseKong
import com.renvalio.checkout.api.model.response.PaymentOptionsResponseKong
import com.renvalio.checkout.api.service.CustomerDetailsService
import com.renvalio.checkout.api.service.PaymentService
import config.AddressFormatProvider
import config.AppInfo
import config.CountryCode
import kirk.logging.Kirk
import order.AuthoriseRequest
import order.OrderNotes
import order.OrderRequest
import app.garsatia.GarsatiaIdProvider
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * Declares only read-only fields, so methods can be called in any order; the one link between them
 * is that createOrder takes the OrderRequest that createOrderDetails can build.
 */
class GlobalCheckoutServiceClient(
    private val customerDetailsService: CustomerDetailsService,
    private val paymentService: PaymentService,
    private val errorBodyGsonParser: HttpErrorParser,
    private val preferences: AppPreferences,
    private val appInfo: AppInfo,
    private val kirk: Kirk,
    private val checkoutLogger: CheckoutLogger,
    private val paymentOptionsMapper: PaymentOptionsMapper,
    private val qualifyAcceptLanguageHeaderValue: LanguageTagProvider,
    countryCode: CountryCode,
    private val garsatiaIdProvider: GarsatiaIdProvider
) : CheckoutServiceClient {

    // Lowercase country code passed as the first argument of every service call
    private val countryCode = countryCode.toCountryCodeString().lowercase()

    override suspend fun getCheckoutOptions(basketId: String, jetApplicationVersionValue: String) =
        customerDetailsService.getCheckoutOptions(countryCode, basketId, jetApplicationVersionValue)

    /**
     * Only countryCode, restaurantId and serviceType go to the service, and
     * mapAvailablePaymentTypes turns the response into the PaymentOption list.
     */
    override suspend fun getPaymentOptions(
        basketId: String,
        restaurantId: String,
        customerId: String,
        customerEmail: String,
        serviceType: String
    ): List<PaymentOption> =
        paymentService.getPaymentOptions(countryCode, restaurantId, serviceType).let { serviceAvailabilityResponse: PaymentOptionsResponseKong ->
            paymentOptionsMapper.mapAvailablePaymentTypes(
                serviceAvailabilityResponse
            )
        }

    /**
     * Uses the same mapping as getPaymentOptions, but sends tenantId where the other calls put the
     * client's lowercased country code, and partnerId where restaurantId goes.
     */
    override suspend fun getPaymentCapabilities(
        basketId: String,
        partnerId: String,
        tenantId: String,
        orderId: String?,
        serviceType: String
    ): List<PaymentOption> =
        paymentOptionsMapper.mapAvailablePaymentTypes(paymentService.getPaymentOptions(tenantId, partnerId, serviceType))

    override suspend fun getFulfilmentTimes(basketId: String) =
        customerDetailsService.getFulfilmentTimes(countryCode, basketId)

    /**
     * Sends the fixed versioned JSON content-type value with the update bodies and passes the
     * date-of-birth flag through unchanged as a string.
     */
    override suspend fun updateCheckout(
        basketId: String,
        checkoutUpdateRequest: List<CheckoutUpdateRequestBody>,
        jetApplicationVersionValue: String,
        disableDateOfBirthVerification: String
    ) = customerDetailsService.updateCheckout(
        countryCode,
        basketId,
        APPLICATION_JSON_HEADER_VALUE,
        checkoutUpdateRequest,
        jetApplicationVersionValue,
        disableDateOfBirthVerification
    )

    /**
     * Builds the request without a network call, and the result has the type createOrder takes as
     * its first argument.
     */
    override fun createOrderDetails(
        basketId: String,
        noteOrder: String,
        noteCourier: String,
        noteKitchen: String,
        applicationId: String,
        applicationVersion: String,
        hasMenuOpenedFromReferralCampaign: Boolean
    ): OrderRequest {
        val source = referralCampaignSource(hasMenuOpenedFromReferralCampaign)
        // A missing installation id is sent as an empty string, not as null.
        return OrderRequest(
            basketId,
            OrderNotes(noteOrder, noteCourier, noteCourier, noteKitchen),
            applicationId,
            applicationVersion,
            preferences.getInstallationId() ?: "",
            appInfo.getClientInfo(),
            source
        )
    }

    /**
     * Failures of getOrderStatus do not escape. Any Throwable becomes an error result, which is
     * logged and reduced to Unit, and a success whose status is null becomes PaymentState.UNKNOWN.
     */
    override suspend fun getInFlightOrders(orderId: String): Result2<Unit, PaymentState> {
        val result = try {
            val orderStatusResponse: OrderStatusResponse = paymentService.getOrderStatus(countryCode, orderId)
            orderStatusResponse.statusInfo.asSuccess()
        } catch (throwable: Throwable) {
            throwable.asError()
        }
        // Example: a response whose statusInfo.status is null yields a success of UNKNOWN, while
        // an IOException from the service yields a logged Unit error.
        return result
            .map { statusInfo -> statusInfo.status }
            .mapError { checkoutLogger.logMessage("Checkout - getInFlightOrders Error") }
            .map { paymentState -> paymentState ?: PaymentState.UNKNOWN }
    }

    /**
     * Returns the raw Retrofit Response, so HTTP error statuses arrive as a non-successful
     * response for the caller to inspect rather than being thrown.
     */
    override suspend fun getCheckout(
        basketId: String,
        jetApplicationVersionValue: String,
        disableDateOfBirthVerification: String
    ): Response<CheckoutResponse> = customerDetailsService.getCheckout(
        countryCode,
        basketId,
        APPLICATION_JSON_HEADER_VALUE,
        jetApplicationVersionValue,
        disableDateOfBirthVerification
    )

    /**
     * Reads the language tag and device id fresh on every call, so a locale change applies to the
     * next payment. The device id may be null and is passed through as it is.
     */
    override suspend fun payForCheckout(
        jetApplicationVersionValue: String,
        basketId: String,
        payCheckoutRequest: PayCheckoutRequest,
        disableDateOfBirthVerification: String
    ): Response<PayCheckoutResponse> {
        val acceptedLanguageHeader: String = qualifyAcceptLanguageHeaderValue.currentLanguageTag()
        val garsatiaId: String? = garsatiaIdProvider.getDeviceId()
        return customerDetailsService.payForCheckout(
            countryCode,
            basketId,
            acceptedLanguageHeader,
            jetApplicationVersionValue,
            garsatiaId,
            disableDateOfBirthVerification,
            payCheckoutRequest
        )
    }

    /**
     * true maps to "ReferredByWeb" and false to "None", and the value becomes the source field of
     * OrderRequest.
     */
    private fun referralCampaignSource(hasMenuOpenedFromReferralCampaign: Boolean) =
        if (hasMenuOpenedFromReferralCampaign) REFERRED_BY_WEB else NONE

    /**
     * Fetches the order's options with the voucher code and maps them into a summary, with the
     * voucher code going to both the service and mapPaymentSummary.
     */
    override suspend fun getOrderPaymentOptions(
        orderId: String,
        selectedPaymentOption: String,
        googlePay: Boolean,
        platform: String,
        voucherCode: String,
        filterPaymentOptions: Boolean
    ): PaymentOptionsResponse =
        paymentService.getPaymentOptionsOrder(countryCode, orderId, voucherCode)
            .let { response: PaymentOptionsOrderResponseKong ->
                paymentOptionsMapper.mapPaymentSummary(response, voucherCode)
            }

    /**
     * Makes the same service call as getOrderPaymentOptions, but mapPaymentOptions also receives
     * paymentType and produces the domain order options instead of the summary response.
     */
    override suspend fun getOrderPaymentOptionsNew(
        orderId: String,
        paymentType: String,
        voucherCode: String
    ): PaymentOptionsOrder =
        paymentService.getPaymentOptionsOrder(countryCode, orderId, voucherCode)
            .let { response: PaymentOptionsOrderResponseKong ->
                paymentOptionsMapper.mapPaymentOptions(response, paymentType, voucherCode)
            }

    /**
     * As an expression, the when must cover every AuthoriseRequest case, so a new subtype needs a
     * branch here; each branch sends the typed request to its own endpoint.
     */
    override suspend fun payWithGenericCheckout(
        orderId: String,
        request: AuthoriseRequest
    ): ResponseGenericCheckout =
        when (request) {
            is AuthoriseRequest.GooglePay -> paymentService.payWithGenericCheckoutGooglePay(
                countryCode,
                orderId,
                request
            )

            is AuthoriseRequest.PayPal -> paymentService.payWithGenericCheckoutPayPal(
                countryCode,
                orderId,
                request
            )
        }

    override suspend fun createPayment(conversationId: String, request: CreatePaymentRequest) =
        paymentService.createPayment(countryCode, conversationId, request)

    @Throws(IOException::class)
    override suspend fun createOrder(
        createOrderDetailsKong: OrderRequest,
        featureHeader: String
    ): ResponseCreateOrderDomain =
        try {
            // On success, fromNetSuccess converts the service result into the domain response.
            customerDetailsService.createOrder(countryCode, featureHeader, createOrderDetailsKong)
                .fromNetSuccess()
        } catch (httpException: HttpException) {
            // Example: a 412 is parsed and returned as a failed domain response, while a 500 is
            // logged as a handled exception and rethrown.
            if (httpException.matchesErrorCode(
                    BAD_REQUEST_ERROR_CODE,
                    UNAUTHORIZED_ERROR_CODE,
                    NOT_FOUND_ERROR_CODE,
                    PRECONDITION_FAILED_ERROR_CODE
                )
            ) {
                // The error body is parsed as ResponseCreateOrderNetErrorKong, so these four statuses are
                // expected to carry that body shape.
                val createOrderError =
                    errorBodyGsonParser.parseErrorBody(ResponseCreateOrderNetErrorKong::class.java, httpException)
                checkoutLogger.logCreateOrderError(
                    httpException.message(),
                    httpException,
                    createOrderError
                )
                // For these statuses the failure is returned as a value rather than thrown, so the
                // caller receives a ResponseCreateOrderDomain either way.
                createOrderError.fromNetError()
            } else {
                // Logging before the rethrow records statuses outside the four handled ones even
                // if the caller later catches the exception.
                kirk.logHandledException(ErrorLog(httpException))
                throw httpException
            }
        }

    /**
     * Holds the status codes checked by createOrder and the fixed header and source values used by
     * the calls above.
     */
    private companion object {
        const val APPLICATION_JSON_HEADER_VALUE = "application/json; v=2; charset=utf-8"
        const val REFERRED_BY_WEB = "ReferredByWeb"
        const val NONE = "None"
        const val BAD_REQUEST_ERROR_CODE = 400
        const val UNAUTHORIZED_ERROR_CODE = 401
        const val NOT_FOUND_ERROR_CODE = 404
        const val PRECONDITION_FAILED_ERROR_CODE = 412
    }
}
