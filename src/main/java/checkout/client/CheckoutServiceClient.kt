package checkout.client

import app.checkout2.PaymentOption
import app.payment.ResponseCreateOrderDomain
import app.payment.DomainPaymentOptionsOrder as PaymentOptionsOrder
import app.payment.ResponseGenericCheckout
import app.payment.PaymentState
import app.payment.ResponsePaymentOptions as PaymentOptionsResponse
import app.result.Result as Result2
import checkout.request.CreatePaymentRequest
import com.renvalio.checkout.api.model.request.CheckoutUpdateRequestBody
import com.renvalio.checkout.api.model.request.PayCheckoutRequest
import com.renvalio.checkout.api.model.response.CheckoutOptionsResponse
import com.renvalio.checkout.api.model.response.CheckoutResponse
import com.renvalio.checkout.api.model.response.CheckoutUpdateResponse
import com.renvalio.checkout.api.model.response.CreatePaymentResponse
import com.renvalio.checkout.api.model.response.FulfilmentTimesResponse
import com.renvalio.checkout.api.model.response.PayCheckoutResponse
import order.AuthoriseRequest
import order.OrderRequest
import retrofit2.Response

/**
 * The checkout and payment services as the checkout repository calls them, for the country the
 * app runs in (GlobalCheckoutServiceClient).
 */
interface CheckoutServiceClient {

    suspend fun getCheckoutOptions(basketId: String, jetApplicationVersionValue: String): CheckoutOptionsResponse

    suspend fun getPaymentOptions(
        basketId: String,
        restaurantId: String,
        customerId: String,
        customerEmail: String,
        serviceType: String
    ): List<PaymentOption>

    /** The payment methods the tenant's partner takes for the service type (basket and order give context). */
    suspend fun getPaymentCapabilities(
        basketId: String,
        partnerId: String,
        tenantId: String,
        orderId: String?,
        serviceType: String
    ): List<PaymentOption>

    suspend fun getFulfilmentTimes(basketId: String): FulfilmentTimesResponse

    suspend fun updateCheckout(
        basketId: String,
        checkoutUpdateRequest: List<CheckoutUpdateRequestBody>,
        jetApplicationVersionValue: String,
        disableDateOfBirthVerification: String
    ): Response<CheckoutUpdateResponse>

    fun createOrderDetails(
        basketId: String,
        noteOrder: String,
        noteCourier: String,
        noteKitchen: String,
        applicationId: String,
        applicationVersion: String,
        hasMenuOpenedFromReferralCampaign: Boolean
    ): OrderRequest

    suspend fun getInFlightOrders(orderId: String): Result2<Unit, PaymentState>

    suspend fun getCheckout(
        basketId: String,
        jetApplicationVersionValue: String,
        disableDateOfBirthVerification: String
    ): Response<CheckoutResponse>

    suspend fun payForCheckout(
        jetApplicationVersionValue: String,
        basketId: String,
        payCheckoutRequest: PayCheckoutRequest,
        disableDateOfBirthVerification: String
    ): Response<PayCheckoutResponse>

    suspend fun getOrderPaymentOptions(
        orderId: String,
        selectedPaymentOption: String,
        googlePay: Boolean,
        platform: String,
        voucherCode: String,
        filterPaymentOptions: Boolean
    ): PaymentOptionsResponse

    suspend fun getOrderPaymentOptionsNew(orderId: String, paymentType: String, voucherCode: String): PaymentOptionsOrder

    suspend fun payWithGenericCheckout(orderId: String, request: AuthoriseRequest): ResponseGenericCheckout

    suspend fun createOrder(createOrderDetailsKong: OrderRequest, featureHeader: String): ResponseCreateOrderDomain

    suspend fun createPayment(conversationId: String, request: CreatePaymentRequest): CreatePaymentResponse
}
