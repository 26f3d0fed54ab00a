/*
 * Wraps the checkout and payment service clients for the checkout flow. It loads the basket and
 * its payment options, updates checkout details, creates orders, pays and authorises payments,
 * cancels payments and deletes saved payment methods. Most public methods switch to the IO context
 * and catch every throwable from their calls. Each such throwable is turned into an error Result
 * by a handler object built with this repository, so callers get Result values instead of
 * exceptions. Updates go through updateCheckout, which picks op/path bodies by AccountUpdateType.
 * Wallet payments create a payment and then poll in-flight order status up to ten times.
 */
package app.checkout.repository

import javax.inject.Inject
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.renvalio.checkout.api.model.request.AdditionalPayPalDataRequest
import com.renvalio.checkout.api.model.request.CheckoutUpdateRequestBody
import com.renvalio.checkout.api.model.request.CheckoutUpdateRequestCustomer
import com.renvalio.checkout.api.model.request.CheckoutUpdateRequestCustomerDob
import com.renvalio.checkout.api.model.request.CheckoutUpdateRequestFulfilment
import com.renvalio.checkout.api.model.request.CheckoutUpdateRequestNotes
import com.renvalio.checkout.api.model.request.CheckoutUpdateRequestTipping
import com.renvalio.checkout.api.model.request.CheckoutUpdateRequestVoucher
import com.renvalio.checkout.api.model.request.PayCheckoutRequest
import com.renvalio.checkout.api.model.response.CheckoutUpdateResponse
import com.renvalio.checkout.api.model.response.Courier
import com.renvalio.checkout.api.model.response.Note
import com.renvalio.checkout.api.model.response.NoteType
import com.renvalio.checkout.api.model.response.PaymentOptionPartnersResponse
import com.renvalio.checkout.api.model.response.PaymentProviderAuthoriseResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import checkout.client.CheckoutServiceClient
import app.feature.MarketingConsentGate
import app.payment.api.PaymentServiceClient
import checkout.domain.CheckoutBasket
import checkout.domain.CheckoutError as DomainCheckoutError
import checkout.domain.DomainCheckoutPay
import checkout.domain.DomainCheckoutUpdate
import checkout.domain.DomainPaymentPartner
import checkout.domain.DomainPaymentProviderAuthorise
import checkout.domain.Singleton
import checkout.request.CheckoutUpdateRequest
import checkout.request.CreatePaymentRequest
import checkout.request.PaymentCapabilitiesRequest
import checkout.request.PaymentDetailsRequest
import checkout.request.PaymentMethodRequest
import app.payment.DomainPaymentOptionsOrder as PaymentOptionsOrder
import app.payment.ResponsePaymentOptions as PaymentOptionsResponse
import app.payment.PaymentState
import app.checkout2.AccountUpdateType
import app.checkout2.CheckoutError
import app.checkout2.PaymentOption
import app.checkout2.VoucherError
import app.experiments.getConversationId
import app.experiments.throwIfUnsuccessful
import retrofit2.HttpException
import app.experiments.getOrThrow
import app.result.Result
import app.result.asError
import app.result.asSuccess
import app.result.getOrDefault
import app.result.mapError
import app.result.onFailure
import checkout.logging.CheckoutLogger
import coroutines.CoroutineContexts
import config.AppConfiguration
import config.AppInfo
import app.checkout4.CheckoutResponseMapper
import app.checkout4.CheckoutErrorMapper
import app.storage.PaymentStore
import java.util.concurrent.TimeUnit

/**
 * Holds no mutable fields of its own, so each call builds its own request and result.
 * appInfo.versionName goes out with the checkout fetch, checkout options, update, order details
 * and pay calls. dataStore supplies only the favourite payment method id read in
 * getCustomerDetails. marketingConsentFeature decides whether consent strings are sent at all.
 */
class CheckoutRepository @Inject constructor(
    private val coroutineContexts: CoroutineContexts,
    private val checkoutServiceClient: CheckoutServiceClient,
    private val paymentServiceClient: PaymentServiceClient,
    private val domainCheckoutDetailsMapper: CheckoutResponseMapper,
    internal val domainCheckoutErrorMapper: CheckoutErrorMapper,
    internal val checkoutLogger: CheckoutLogger,
    private val marketingConsentFeature: MarketingConsentGate,
    private val appInfo: AppInfo,
    private val appConfiguration: AppConfiguration,
    private val dataStore: DataStore<Preferences>
) {
    /**
     * Fetches payment options for an order, with defaults of oldCheckout true, brand "androidapp",
     * no voucher and no tipping. A response that carries voucher error keys is not returned as
     * success. It becomes VoucherCodeError, which still holds the voucher code and the returned
     * payment options, so both survive in the error.
     */
    suspend fun getOrderPaymentOptions(
        orderId: String,
        basketId: String,
        oldCheckout: Boolean = true,
        brand: String = "androidapp",
        voucher: String = "",
        tipping: Boolean = false
    ): Result<VoucherError, PaymentOptionsResponse> = withContext(coroutineContexts.ioContext) {
        // Any throwable from the client is caught here and handed to
        // GetOrderPaymentOptionsErrorHandler, built with this repository, which yields the
        // VoucherError carried by the Error branch.
        val result = try {
            checkoutServiceClient.getOrderPaymentOptions(
                orderId, basketId, oldCheckout, brand, voucher, tipping
            ).asSuccess()
        } catch (error: Throwable) {
            error.asError()
        }.mapError(GetOrderPaymentOptionsErrorHandler(this@CheckoutRepository))

        // An error from the handler passes through unchanged; only a successful call reaches the
        // voucher key check.
        when (result) {
            is Result.Error -> result.value.asError()
            is Result.Success -> {
                val orderPaymentOptionsDto = result.value
                // An empty key list is the only case returned as success. For example, code "ABC"
                // with keys [K] yields VoucherCodeError("ABC", options, [K]).
                if (orderPaymentOptionsDto.voucherErrorKeys.isEmpty()) {
                    orderPaymentOptionsDto.asSuccess()
                } else {
                    VoucherError.VoucherCodeError(
                        orderPaymentOptionsDto.voucherCode,
                        orderPaymentOptionsDto.paymentOptions,
                        orderPaymentOptionsDto.voucherErrorKeys
                    ).asError()
                }
            }
        }
    }

    /**
     * Variant that calls getOrderPaymentOptionsNew and yields PaymentOptionsOrder. It takes only
     * the order, basket and voucher, and failures go through PaymentOptionsNewErrorHandler.
     */
    suspend fun getOrderPaymentOptionsNew(
        orderId: String,
        basketId: String,
        voucher: String = ""
    ): Result<VoucherError, PaymentOptionsOrder> = withContext(coroutineContexts.ioContext) {
        val result = try {
            checkoutServiceClient.getOrderPaymentOptionsNew(
                orderId, basketId, voucher
            ).asSuccess()
        } catch (error: Throwable) {
            error.asError()
        }.mapError(PaymentOptionsNewErrorHandler(this@CheckoutRepository))

        when (result) {
            is Result.Error -> result.value.asError()
            is Result.Success -> {
                val orderPaymentOptionsDto = result.value
                if (orderPaymentOptionsDto.voucherErrorKeys.isEmpty()) {
                    orderPaymentOptionsDto.asSuccess()
                } else {
                    // Unlike the older variant, the error carries only the voucher code and keys.
                    // The named argument skips the payment options parameter, so no options are
                    // passed.
                    VoucherError.VoucherCodeError(orderPaymentOptionsDto.voucherCode, voucherErrorKeys = orderPaymentOptionsDto.voucherErrorKeys).asError()
                }
            }
        }
    }

    /**
     * Best-effort fetch used by getCustomerDetails. Any failure is passed to OrderErrorReporter
     * with the request and then collapsed to null, so a capabilities failure never fails the
     * checkout load.
     */
    private suspend fun getPaymentCapabilitiesAndIgnoreErrors(
        request: PaymentCapabilitiesRequest
    ): List<PaymentOption>? {
        return try {
            // The service type is sent as its raw string value; the other request fields go
            // through unchanged.
            checkoutServiceClient.getPaymentCapabilities(
                request.basketId,
                request.partnerId,
                request.tenantId,
                request.orderId,
                request.serviceType.rawValue
            ).asSuccess()
        } catch (error: Throwable) {
            error.asError()
        }.onFailure(OrderErrorReporter(this, request))
            .getOrDefault(null)
    }

    /**
     * Same best-effort pattern for partner payment options: a failure is passed to
     * PartnersErrorLogger and the result becomes null, so getCustomerDetails carries on without
     * partners.
     */
    private suspend fun getPaymentOptionPartnersAndIgnoreErrors(
        partnerId: String,
        serviceType: String
    ): PaymentOptionPartnersResponse? = try {
        paymentServiceClient.getPaymentOptionPartners(partnerId, serviceType).asSuccess()
    } catch (error: Throwable) {
        error.asError()
    }.onFailure(PartnersErrorLogger(this))
        .getOrDefault(null)

    /**
     * Unlike the best-effort helper above, this public call surfaces failures. A throwable from
     * the client or from mapPaymentOptions becomes a DomainCheckoutError via
     * PartnersListErrorHandler.
     */
    suspend fun getPaymentOptionPartnersList(
        partnerId: String,
        serviceType: String
    ): Result<DomainCheckoutError, List<DomainPaymentPartner>> = withContext(coroutineContexts.ioContext) {
        try {
            domainCheckoutDetailsMapper
                .mapPaymentOptions(paymentServiceClient.getPaymentOptionPartners(partnerId, serviceType))
                .asSuccess()
        } catch (error: Throwable) {
            error.asError()
        }.mapError(PartnersListErrorHandler(this@CheckoutRepository))
    }

    /**
     * With no token there is no call and the result is null, and PayPal data is added only when
     * present. The method neither switches context nor catches errors, so a failing client call
     * throws to the caller. Inside payForCheckout that throw lands in its catch block.
     */
    suspend fun authorisePaymentProvider(
        paymentId: String,
        domainPaymentProviderAuthorise: DomainPaymentProviderAuthorise
    ): PaymentProviderAuthoriseResponse? {
        val token = domainPaymentProviderAuthorise.token ?: return null

        val additionalPayPalDataRequest = domainPaymentProviderAuthorise.domainAdditionalPayPalData?.let { paypal ->
            AdditionalPayPalDataRequest(
                paypal.nonce,
                paypal.payerId,
                paypal.correlationId
            )
        }

        // The mapper builds the request, with the payment id as its identifier alongside the
        // token, method id and optional PayPal data.
        return paymentServiceClient.payWithSelectedPaymentMethod(
            domainCheckoutDetailsMapper.buildAuthoriseRequest(
                identifier = paymentId,
                paymentToken = token,
                paymentMethodId = domainPaymentProviderAuthorise.paymentMethod,
                additionalPayPalDataRequest = additionalPayPalDataRequest
            )
        )
    }

    /**
     * Pays for the checkout and, when authorisation data is given, also authorises with the
     * payment provider. Both results are then mapped together.
     */
    suspend fun payForCheckout(
        orderId: String,
        payCheckoutRequest: PayCheckoutRequest,
        updateRequest: CheckoutUpdateRequest,
        paymentProviderAuthorise: DomainPaymentProviderAuthorise?
    ): Result<DomainCheckoutError, DomainCheckoutPay> = withContext(coroutineContexts.ioContext) {
        try {
            // getOrThrow on the next line unwraps the body. Anything it throws, like a failure of
            // this call, is caught below and mapped by PayForCheckoutErrorHandler.
            val checkoutResult = checkoutServiceClient.payForCheckout(appInfo.versionName, orderId, payCheckoutRequest, updateRequest.conversationId)
            val orderPay = checkoutResult.getOrThrow()

            // The response's conversation id is preferred. When it is absent a constant id is
            // used, so the mapped result never carries a null id.
            val conversationId = checkoutResult.getConversationId() ?: "00000000-0000-0000-0000-000000000000"

            val orderPayWithConversationId = orderPay.copy(conversationId = conversationId)

            if (paymentProviderAuthorise == null) {
                domainCheckoutDetailsMapper.mapPayCheckoutResult(
                    orderPayWithConversationId,
                    null
                ).asSuccess()
            } else {
                // The payment id for authorisation comes from the native status identifier. If
                // status.native or its identifier is null, the empty string is sent instead.
                val authoriseOrderId = orderPayWithConversationId.status.native?.identifier.orEmpty()

                // authorisePaymentProvider may return null when there is no token, and the mapper
                // then receives null as in the other branch. An exception from it fails the whole
                // pay call, even though the pay request itself already succeeded.
                domainCheckoutDetailsMapper.mapPayCheckoutResult(
                    orderPayWithConversationId,
                    authorisePaymentProvider(
                        paymentId = authoriseOrderId,
                        domainPaymentProviderAuthorise = paymentProviderAuthorise
                    )
                ).asSuccess()
            }
        } catch (error: Throwable) {
            error.asError()
        }.mapError(PayForCheckoutErrorHandler(this@CheckoutRepository))
    }

    /**
     * Overload without provider authorisation. It follows the same unwrap, conversation-id
     * fallback and error mapping as the four-argument version, and always maps with a null
     * authorise response.
     */
    suspend fun payForCheckout(
        orderId: String,
        payCheckoutRequest: PayCheckoutRequest,
        updateRequest: CheckoutUpdateRequest
    ): Result<DomainCheckoutError, DomainCheckoutPay> = withContext(coroutineContexts.ioContext) {
        try {
            val checkoutResult = checkoutServiceClient.payForCheckout(appInfo.versionName, orderId, payCheckoutRequest, updateRequest.conversationId)
            val orderPay = checkoutResult.getOrThrow()

            val conversationId = checkoutResult.getConversationId() ?: "00000000-0000-0000-0000-000000000000"

            val orderPayWithConversationId = orderPay.copy(conversationId = conversationId)

            domainCheckoutDetailsMapper.mapPayCheckoutResult(orderPayWithConversationId, null).asSuccess()
        } catch (error: Throwable) {
            error.asError()
        }.mapError(PayForCheckoutErrorHandler(this@CheckoutRepository))
    }

    /**
     * Creates a Google Pay payment for the order. A result code of 20000 leads to order status
     * polling via ensureOrderStatus; any other code becomes ErrorWithCode carrying that code.
     * Consent goes through toMarketingConsentValue and may be null.
     */
    suspend fun payWithGoogle(
        conversationId: String,
        email: String,
        orderId: String,
        hasOptedInToMarketing: Boolean?
    ): Result<CheckoutError, Singleton> = withContext(coroutineContexts.ioContext) {
        val result = try {
            val data = CreatePaymentRequest.GooglePay(
                orderId,
                PaymentMethodRequest.GooglePay(
                    PaymentDetailsRequest.GooglePay(
                        email,
                        toMarketingConsentValue(hasOptedInToMarketing)
                    )
                )
            )
            // Exceptions are only captured here. They are classified after the try rather than
            // passed to a handler object.
            checkoutServiceClient.createPayment(conversationId, data).asSuccess()
        } catch (error: Throwable) {
            error.asError()
        }

        when (result) {
            is Result.Error -> {
                val error = result.value
                // HTTP failures keep their status code; every other throwable, including parse
                // errors, becomes UnhandledError.
                if (error is HttpException) {
                    CheckoutError.HttpError(error.code()).asError()
                } else {
                    CheckoutError.UnhandledError(error).asError()
                }
            }

            is Result.Success -> {
                val paymentResponse = result.value
                // For example, resultCode 40001 returns ErrorWithCode(40001) without polling; only
                // exactly 20000 proceeds.
                if (paymentResponse.resultCode != 20000) {
                    CheckoutError.ErrorWithCode(paymentResponse.resultCode).asError()
                } else {
                    // The poll's Result becomes this method's result. A success here therefore
                    // means the order status check passed, not just that the payment was created.
                    ensureOrderStatus(conversationId)
                }
            }
        }
    }

    /**
     * PayPal counterpart of payWithGoogle. It forwards the nonce, iv, key, data and tag as given,
     * with optional payer and order ids. It uses the same exception classification, the same 20000
     * check and the same status polling.
     */
    suspend fun payWithPayPal(
        conversationId: String,
        cardNonce: String,
        iv: String,
        key: String,
        data: String,
        tag: String,
        payerId: String? = null,
        orderId: String? = null,
        hasOptedInToMarketing: Boolean? = null
    ): Result<CheckoutError, Singleton> = withContext(coroutineContexts.ioContext) {
        val result = try {
            checkoutServiceClient.createPayment(
                conversationId,
                CreatePaymentRequest.PayPal(
                    orderId,
                    payerId,
                    PaymentMethodRequest.PayPal(
                        PaymentDetailsRequest.PayPal(
                            cardNonce,
                            iv,
                            key,
                            data,
                            tag,
                            toMarketingConsentValue(hasOptedInToMarketing)
                        )
                    )
                )
            ).asSuccess()
        } catch (error: Throwable) {
            error.asError()
        }

        when (result) {
            is Result.Error -> {
                val error = result.value
                if (error is HttpException) {
                    CheckoutError.HttpError(error.code()).asError()
                } else {
                    CheckoutError.UnhandledError(error).asError()
                }
            }

            is Result.Success -> {
                val paymentResponse = result.value
                if (paymentResponse.resultCode != 20000) {
                    CheckoutError.ErrorWithCode(paymentResponse.resultCode).asError()
                } else {
                    ensureOrderStatus(conversationId)
                }
            }
        }
    }

    /**
     * Runs [block] up to [times] times, waiting [delay] milliseconds between attempts, until [isDone] accepts
     * its result. Returns the last result, or [defaultResult] when none was produced.
     */
    private suspend fun <T> repeatWithDelayUntil(
        times: Int = Int.MAX_VALUE,
        delay: Long = TimeUnit.SECONDS.toMillis(2),
        isDone: suspend (T) -> Boolean,
        defaultResult: suspend () -> T,
        block: suspend () -> T
    ): T {
        // Holds the latest block result. It stays null only if the loop never runs, as when times
        // is zero or negative.
        var result: T? = null
        repeat(times) {
            result = block()
            // This return leaves the whole function from inside repeat's inline lambda, so no wait
            // follows an accepted result.
            if (isDone(result!!)) return result!!
            // The wait follows every rejected attempt, including the last. With ensureOrderStatus'
            // ten attempts and the 2-second default, a poll that is never accepted makes 10 calls
            // and waits 20 seconds in total before returning the last result.
            delay(delay)
        }

        // After the loop the last rejected result is returned. defaultResult is used only when no
        // result was stored.
        return result ?: defaultResult()
    }

    /**
     * Sends one checkout update and returns the response stamped with a conversation id. It does
     * not switch context or catch anything, so client and getOrThrow failures propagate. Each
     * public caller wraps it in try with its own error handler.
     */
    private suspend fun updateCheckout(
        basketId: String,
        checkoutUpdateRequest: CheckoutUpdateRequest,
        updateType: AccountUpdateType = AccountUpdateType.ALL
    ): CheckoutUpdateResponse {
        // ALL sends customer, fulfilment, notes and tipping. The voucher types send a single add
        // or remove at /voucher. DATE_OF_BIRTH sends only the date of birth under /customer.
        val updateRequests = when (updateType) {
            AccountUpdateType.ALL -> buildAllUpdateBodies(checkoutUpdateRequest)
            AccountUpdateType.VOUCHER_ADD -> buildVoucherAddBodies(checkoutUpdateRequest)
            AccountUpdateType.VOUCHER_REMOVE -> buildVoucherRemoveBodies(checkoutUpdateRequest)
            AccountUpdateType.DATE_OF_BIRTH -> buildDateOfBirthBodies(checkoutUpdateRequest)
        }

        val checkoutUpdateDto = checkoutServiceClient
            .updateCheckout(
                basketId,
                updateRequests,
                appInfo.versionName,
                checkoutUpdateRequest.conversationId
            )

        // The id is read from the wrapped response before unwrapping, with the same constant
        // fallback used elsewhere in this class.
        val conversationId = checkoutUpdateDto.getConversationId() ?: "00000000-0000-0000-0000-000000000000"

        val updatedDetailsDto = checkoutUpdateDto.getOrThrow()

        val updatedDetailsDtoWithConversationId = updatedDetailsDto.copy(
            conversationId = conversationId
        )

        return updatedDetailsDtoWithConversationId
    }

    /**
     * Polls in-flight orders for the conversation up to ten times, two seconds apart by default.
     * AWAITING_PAYMENT becomes UnhandledOrderStatus, any other state becomes success, and a failed
     * status call becomes the CheckoutError from ToSuccessStatusMapper. EnsureOrderStatusBlock
     * decides which of these ends the polling, and EnsureOrderStatusFallback supplies a result
     * only if no attempt ran.
     */
    private suspend fun ensureOrderStatus(conversationId: String): Result<CheckoutError, Singleton> = repeatWithDelayUntil(
        times = 10,
        isDone = EnsureOrderStatusBlock(),
        defaultResult = EnsureOrderStatusFallback(),
        block = {
            checkoutServiceClient.getInFlightOrders(conversationId)
                .mapError(ToSuccessStatusMapper)
                .let { status ->
                    when (status) {
                        is Result.Success -> when (val value = status.value) {
                            PaymentState.AWAITING_PAYMENT -> CheckoutError.UnhandledOrderStatus(value).asError()
                            else -> Singleton.asSuccess()
                        }

                        is Result.Error -> status.value.asError()
                    }
                }
        }
    )

    /**
     * Picks the first note of each type ORDER, COURIER and KITCHEN. A missing type gives null and
     * later duplicates of a type are ignored; callers turn null into an empty string with orEmpty.
     */
    private fun List<Note>.findOrderNotes(): Triple<Note?, Note?, Note?> {
        val orderNote = find { note -> note.type == "ORDER" }
        val courierNote = find { note -> note.type == "COURIER" }
        val kitchenNote = find { note -> note.type == "KITCHEN" }
        return Triple(orderNote, courierNote, kitchenNote)
    }

    /**
     * Builds the CheckoutBasket from sequential calls: checkout, favourite payment method,
     * fulfilment times, optional capabilities, optional partners, then checkout options. All of
     * them are mapped together.
     */
    suspend fun getCustomerDetails(
        useFanCashVoucherService: Boolean,
        isPaymentCapabilitiesEnabled: Boolean,
        paymentCapabilitiesRequest: PaymentCapabilitiesRequest
    ): Result<DomainCheckoutError, CheckoutBasket> {
        return withContext(coroutineContexts.ioContext) {
            try {
                // Stays null unless the partner lookup is enabled and succeeds.
                var paymentOptionPartnersResponse: PaymentOptionPartnersResponse? = null
                // This fetch is required. Its failure, like that of fulfilment times, checkout
                // options or the DataStore read, aborts the whole load through
                // CheckoutDetailsErrorHandler with the request.
                val checkoutResult = checkoutServiceClient
                    .getCheckout(paymentCapabilitiesRequest.basketId, appInfo.versionName, paymentCapabilitiesRequest.customerId)
                val conversationId = checkoutResult.getConversationId() ?: "00000000-0000-0000-0000-000000000000"
                val checkoutDto = checkoutResult.getOrThrow()
                // Only the first preferences snapshot is taken. An empty store and a missing key
                // both give the empty string.
                val favoritePaymentMethodId = dataStore.data.firstOrNull()?.get(
                    PaymentStore.FavoritePaymentMethodId
                ).orEmpty()

                val fulfilmentTimes = checkoutServiceClient.getFulfilmentTimes(paymentCapabilitiesRequest.basketId)

                // Disabled and failed capabilities look the same to the mapper, since both pass
                // null.
                val paymentOptions = if (isPaymentCapabilitiesEnabled) {
                    getPaymentCapabilitiesAndIgnoreErrors(paymentCapabilitiesRequest)
                } else {
                    null
                }

                // The same flag also sets oneAppCheckout in the mapping below.
                if (useFanCashVoucherService) {
                    paymentOptionPartnersResponse = getPaymentOptionPartnersAndIgnoreErrors(
                        paymentCapabilitiesRequest.partnerId,
                        paymentCapabilitiesRequest.serviceType.rawValue
                    )
                }

                val checkoutOptionsDto = checkoutServiceClient.getCheckoutOptions(paymentCapabilitiesRequest.basketId, appInfo.versionName)
                // The checkout response is copied with the resolved conversation id before
                // mapping, as in the pay and update paths.
                domainCheckoutDetailsMapper.mapCheckoutResult(
                    checkoutResponse = checkoutDto.copy(
                        conversationId = conversationId
                    ),
                    fulfilmentTimesResponse = fulfilmentTimes,
                    responsePaymentOptions = paymentOptions,
                    paymentOptionPartnersResponse = paymentOptionPartnersResponse,
                    checkoutOptionsResponse = checkoutOptionsDto,
                    oneAppCheckout = useFanCashVoucherService,
                    prefsTkwySelectedPaymentMethodId = favoritePaymentMethodId
                ).asSuccess()
            } catch (error: Throwable) {
                error.asError()
            }.mapError(CheckoutDetailsErrorHandler(this@CheckoutRepository, paymentCapabilitiesRequest))
        }
    }

    /**
     * Consent is sent only when the feature is on and a choice was made. Feature off gives null
     * whatever the input, null gives null, true gives "OptIn" and false gives "OptOut".
     */
    fun toMarketingConsentValue(hasOptedInToMarketing: Boolean?): String? {
        return if (!marketingConsentFeature.isEnabled()) {
            null
        } else if (hasOptedInToMarketing == null) {
            null
        } else if (hasOptedInToMarketing) {
            "OptIn"
        } else {
            "OptOut"
        }
    }

    /**
     * Places an order in three steps. It creates order details with the three notes, updates the
     * checkout with all details, and creates the order only if the update reported no issues.
     */
    suspend fun getOrderDetails(
        orderId: String,
        updateRequest: CheckoutUpdateRequest,
        shouldReturnIssues: Boolean
    ): Result<DomainCheckoutError, DomainCheckoutUpdate> = withContext(coroutineContexts.ioContext) {
        return@withContext try {
            val noteList = updateRequest.notes
            // A note type with no entry is sent as an empty string rather than omitted.
            val customerOrderNote = noteList.findOrderNotes().first?.note.orEmpty()
            val courierOrderNote = noteList.findOrderNotes().second?.note.orEmpty()
            val kitchenOrderNote = noteList.findOrderNotes().third?.note.orEmpty()
            // This runs before the update, so order details are requested even when the update
            // later fails or reports issues.
            val orderDetailsDto = checkoutServiceClient.createOrderDetails(
                orderId,
                customerOrderNote,
                courierOrderNote,
                kitchenOrderNote,
                appConfiguration.applicationId,
                appInfo.versionName,
                shouldReturnIssues
            )
            // orderId is passed as the basket id of the update, with the default ALL type.
            val updatedDetailsDto = updateCheckout(orderId, updateRequest)
            val updatedRequestIdDtoWithConversationId = updatedDetailsDto
            // When there are issues, createOrder is not called. The mapped result then carries a
            // null create-order response alongside the issues.
            if (updatedDetailsDto.issues.isEmpty()) {
                val checkoutUpdateDto = checkoutServiceClient.createOrder(
                    orderDetailsDto,
                    appConfiguration.featureHeader
                )
                domainCheckoutDetailsMapper.mapUpdateCheckoutResult(
                    checkoutUpdateResponse = updatedRequestIdDtoWithConversationId,
                    responseCreateOrderDomain = checkoutUpdateDto
                ).asSuccess()
            } else {
                domainCheckoutDetailsMapper.mapUpdateCheckoutResult(
                    checkoutUpdateResponse = updatedRequestIdDtoWithConversationId,
                    responseCreateOrderDomain = null
                ).asSuccess()
            }
        } catch (throwable: Throwable) {
            // Any failure in the three steps, including createOrder, is mapped by
            // OrderErrorHandler, which also receives the update request and the order id.
            throwable.asError()
        }.mapError(OrderErrorHandler(this@CheckoutRepository, updateRequest, orderId))
    }

    /**
     * Sends the full ALL update and maps the response without an update type; orderId serves as
     * the basket id.
     */
    suspend fun updateCheckoutAllDetails(
        orderId: String,
        updateRequest: CheckoutUpdateRequest
    ): Result<DomainCheckoutError, DomainCheckoutUpdate> = withContext(coroutineContexts.ioContext) {
        try {
            updateCheckout(orderId, updateRequest)
                .let { checkoutUpdateResponse ->
                    domainCheckoutDetailsMapper.mapUpdateCheckoutResult(
                        checkoutUpdateResponse = checkoutUpdateResponse
                    ).asSuccess()
                }
        } catch (error: Throwable) {
            error.asError()
        }.mapError(UpdateCheckoutErrorHandler(this@CheckoutRepository))
    }

    /**
     * Sends only the date of birth and skips the mapper, so the result keeps just the response's
     * issues.
     */
    suspend fun updateCustomerDetailsWithDateOfBirth(
        orderId: String,
        updateRequest: CheckoutUpdateRequest
    ): Result<DomainCheckoutError, DomainCheckoutUpdate> =
        withContext(coroutineContexts.ioContext) {
            try {
                updateCheckout(orderId, updateRequest, AccountUpdateType.DATE_OF_BIRTH)
                    .let { checkoutUpdateResponse ->
                        DomainCheckoutUpdate(
                            issues = checkoutUpdateResponse.issues
                        ).asSuccess()
                    }
            } catch (error: Throwable) {
                error.asError()
            }.mapError(UpdateDobErrorHandler(this@CheckoutRepository))
        }

    /**
     * The same type selects the request bodies and is passed to the mapper. Any AccountUpdateType
     * is accepted, so ALL or DATE_OF_BIRTH would send those bodies instead.
     */
    suspend fun updateVoucher(
        orderId: String,
        updateRequest: CheckoutUpdateRequest,
        type: AccountUpdateType
    ): Result<DomainCheckoutError, DomainCheckoutUpdate> =
        withContext(coroutineContexts.ioContext) {
            try {
                updateCheckout(orderId, updateRequest, type)
                    .let { checkoutUpdateResponse ->
                        domainCheckoutDetailsMapper.mapUpdateCheckoutResult(
                            updateCheckoutType = type,
                            checkoutUpdateResponse = checkoutUpdateResponse
                        ).asSuccess()
                    }
            } catch (error: Throwable) {
                error.asError()
            }.mapError(UpdateVoucherErrorHandler(this@CheckoutRepository))
        }

    /**
     * Runs AuthorizePaymentBlock on the IO context with this repository, the authorise data, the
     * payment type name (null becomes empty), the payment id and the checkout conversation id; the
     * block produces the result.
     */
    suspend fun authorisePayment(
        paymentId: String,
        domainPaymentProviderAuthorise: DomainPaymentProviderAuthorise,
        paymentTypeName: String?,
        conversationIdGetCheckout: String
    ): Result<DomainCheckoutError, PaymentProviderAuthoriseResponse> = withContext(
        coroutineContexts.ioContext,
        block = AuthorizePaymentBlock(
            this,
            domainPaymentProviderAuthorise,
            paymentTypeName.orEmpty(),
            paymentId,
            conversationIdGetCheckout
        )
    )

    /**
     * A throwable from the call or from throwIfUnsuccessful becomes a DomainCheckoutError via
     * CancelPaymentErrorHandler; success carries Unit.
     */
    suspend fun cancelPayment(paymentId: String): Result<DomainCheckoutError, Unit> =
        withContext(coroutineContexts.ioContext) {
            try {
                paymentServiceClient.cancelPayment(paymentId).throwIfUnsuccessful()
                Unit.asSuccess()
            } catch (e: Throwable) {
                e.asError()
            }.mapError(CancelPaymentErrorHandler(this@CheckoutRepository))
        }

    /**
     * A single remove operation at /voucher. A request without a voucher sends an empty code.
     */
    fun buildVoucherRemoveBodies(checkoutUpdateRequest: CheckoutUpdateRequest): List<CheckoutUpdateRequestBody> =
        listOf(
            CheckoutUpdateRequestBody(
                "remove",
                "/voucher",
                CheckoutUpdateRequestVoucher(
                    checkoutUpdateRequest.voucher?.code ?: ""
                )
            )
        )

    /**
     * Four add operations in the order customer, fulfilment, notes, tipping. Notes use the first
     * note of each type, empty when missing. Without tipping or a courier entry, Courier(null,
     * null) is sent.
     */
    fun buildAllUpdateBodies(checkoutUpdateRequest: CheckoutUpdateRequest): List<CheckoutUpdateRequestBody> =
        listOf(
            CheckoutUpdateRequestBody(
                "add",
                "/customer",
                CheckoutUpdateRequestCustomer(
                    checkoutUpdateRequest.customer.firstName,
                    checkoutUpdateRequest.customer.lastName,
                    checkoutUpdateRequest.customer.phoneNumber,
                    checkoutUpdateRequest.customer.dateOfBirth
                )
            ),
            CheckoutUpdateRequestBody(
                "add",
                "/fulfilment",
                CheckoutUpdateRequestFulfilment(
                    checkoutUpdateRequest.fulfilment.time,
                    checkoutUpdateRequest.fulfilment.location,
                    checkoutUpdateRequest.fulfilment.table
                )
            ),
            CheckoutUpdateRequestBody(
                "add",
                "/notes",
                CheckoutUpdateRequestNotes(
                    NoteType(checkoutUpdateRequest.notes.findOrderNotes().first?.note.orEmpty()),
                    NoteType(checkoutUpdateRequest.notes.findOrderNotes().second?.note.orEmpty()),
                    NoteType(checkoutUpdateRequest.notes.findOrderNotes().third?.note.orEmpty())
                )
            ),
            CheckoutUpdateRequestBody(
                "add",
                "/tipping",
                CheckoutUpdateRequestTipping(
                    Courier(
                        checkoutUpdateRequest.tipping?.courier?.fixed,
                        checkoutUpdateRequest.tipping?.courier?.custom
                    )
                )
            )
        )

    /**
     * Reuses the /customer path with a body that carries only the date of birth, so no other
     * customer field is part of this update.
     */
    fun buildDateOfBirthBodies(checkoutUpdateRequest: CheckoutUpdateRequest): List<CheckoutUpdateRequestBody> =
        listOf(
            CheckoutUpdateRequestBody(
                "add",
                "/customer",
                CheckoutUpdateRequestCustomerDob(
                    checkoutUpdateRequest.customer.dateOfBirth
                )
            )
        )

    /**
     * Mirror of buildVoucherRemoveBodies with the add operation; an absent voucher also sends an
     * empty code.
     */
    fun buildVoucherAddBodies(checkoutUpdateRequest: CheckoutUpdateRequest): List<CheckoutUpdateRequestBody> =
        listOf(
            CheckoutUpdateRequestBody(
                "add",
                "/voucher",
                CheckoutUpdateRequestVoucher(
                    checkoutUpdateRequest.voucher?.code ?: ""
                )
            )
        )

    /**
     * Deletes a saved one-click payment method by id. It uses the same throw-to-error pattern as
     * cancelPayment, but through DeletePaymentOptionErrorHandler.
     */
    suspend fun deletePaymentOptionSavedDetails(paymentMethodId: String): Result<DomainCheckoutError, Unit> = withContext(coroutineContexts.ioContext) {
        return@withContext try {
            paymentServiceClient.deleteOneClickPayment(paymentMethodId).throwIfUnsuccessful()
            Unit.asSuccess()
        } catch (error: Throwable) {
            error.asError()
        }.mapError(DeletePaymentOptionErrorHandler(this@CheckoutRepository))
    }
}
