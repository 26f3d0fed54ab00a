/*
 * Converts checkout API responses into domain objects for four results: paying, paying natively,
 * updating the checkout and loading the checkout basket. It also builds the authorise request for
 * a payment provider. Pay results branch on the response status code after lowercasing it, and
 * anything unrecognised becomes FAILED. Injected feature flags and the service checker decide
 * which payment options the basket and the partner list report. Preferences hold the last-used
 * payment as a "type|id" string: mapSelectedPaymentOption reads it, and resolvePaymentType may
 * overwrite it while falling back to other sources.
 */
package app.checkout4

import javax.inject.Inject
import app.checkout2.paymentMethods
import app.checkout2.PaymentOption
import app.checkout2.AccountUpdateType
import app.checkout2.RestrictionType
import app.checkout2.VoucherStatus2
import app.payment.Availability
import app.payment.BrowserType
import app.payment.ActionStatus
import app.payment.CreateOrderError
import app.payment.ResponseCreateOrderDomain
import app.platform.ServiceAvailabilityChecker
import app.preferences.AppPreferences
import checkout.domain.CheckoutBasket
import checkout.domain.DomainCheckoutPay
import checkout.domain.DomainCheckoutUpdate
import checkout.domain.DomainChoice
import checkout.domain.DomainFee
import checkout.domain.DomainItem
import checkout.domain.DomainLastUsedPayment
import checkout.domain.DomainPaymentPartner
import checkout.factories.CheckoutState
import checkout.factories.PayPalFeature
import com.renvalio.checkout.api.model.request.AdditionalPayPalDataRequest
import com.renvalio.checkout.api.model.request.PaymentProviderAuthoriseRequest
import com.renvalio.checkout.api.model.response.CheckoutOptionsResponse
import com.renvalio.checkout.api.model.response.CheckoutResponse
import com.renvalio.checkout.api.model.response.CheckoutUpdateResponse
import com.renvalio.checkout.api.model.response.FulfilmentTimesResponse
import com.renvalio.checkout.api.model.response.Issue
import com.renvalio.checkout.api.model.response.PayCheckoutResponse
import com.renvalio.checkout.api.model.response.PaymentOptionPartnersResponse
import com.renvalio.checkout.api.model.response.PaymentProviderAuthoriseResponse
import com.renvalio.checkout.api.model.response.TimeFulfilment

/**
 * Maps checkout API responses into domain models.
 */
class CheckoutResponseMapper @Inject constructor(
    private val payPalFeature: PayPalFeature,
    private val googlePayPaymentFeature: CheckoutState,
    private val mobileServicesChecker: ServiceAvailabilityChecker,
    private val renvaLioPreferences: AppPreferences
) {

    // -------------------------------------------------------------------------
    // Top-level mapping functions
    // -------------------------------------------------------------------------

    fun mapPayCheckoutResult(
        payCheckoutResponse: PayCheckoutResponse?,
        paymentProviderAuthoriseResponse: PaymentProviderAuthoriseResponse?
    ): DomainCheckoutPay {
        // The status code is lowercased before matching. A null response, null status or null code
        // makes the subject null, which only the else branch matches, so the result is FAILED.
        return when (payCheckoutResponse?.status?.code?.lowercase()) {
            ActionStatus.AWAITING_ACTION.code -> {
                // The `!!` below holds because reaching a named branch needs a non-null subject,
                // which needs a non-null response. If an authorise response with a non-empty order
                // id exists, the awaiting-action payment is reported as ACCEPTED, taking its order
                // id from that authorise response.
                if (paymentProviderAuthoriseResponse != null && paymentProviderAuthoriseResponse.orderId.isNotEmpty()) {
                    DomainCheckoutPay(
                        ActionStatus.ACCEPTED,
                        orderId = paymentProviderAuthoriseResponse.orderId,
                        conversationIdOrderAndPay = payCheckoutResponse!!.conversationId
                    )
                } else {
                    // Without a usable authorise response, the caller must send the user to the
                    // provider. Redirect url, polling url and redirect identifier are copied, each
                    // defaulting to an empty string, and the browser comes from the redirect
                    // target.
                    DomainCheckoutPay(
                        payStatusCode = ActionStatus.AWAITING_ACTION,
                        pspUrl = payCheckoutResponse!!.status?.redirect?.url ?: "",
                        browser = resolveBrowserType(payCheckoutResponse),
                        pollingUrl = payCheckoutResponse.status?.redirect?.pollingUrl ?: "",
                        paymentId = payCheckoutResponse.status?.redirect?.identifier ?: "",
                        conversationIdOrderAndPay = payCheckoutResponse.conversationId
                    )
                }
            }
            // For an accepted pay, the order id is read from the pay response status, or an empty
            // string if it is absent.
            ActionStatus.ACCEPTED.code -> {
                DomainCheckoutPay(
                    ActionStatus.ACCEPTED,
                    orderId = payCheckoutResponse!!.status?.orderId ?: "",
                    conversationIdOrderAndPay = payCheckoutResponse.conversationId
                )
            }
            ActionStatus.REJECTED.code -> {
                // Only the first reason picks the error enum, but every reason code is kept in
                // order. With a null or empty reasons list, the code falls back to UNKNOWN's code,
                // mapRejectedReason returns UNKNOWN, and rejectionReasons is an empty list.
                val reasons = payCheckoutResponse!!.status?.reasons
                val errorCode = reasons?.firstOrNull()?.code ?: CreateOrderError.UNKNOWN.code
                val failedMessage = reasons?.firstOrNull()?.message ?: ""
                val reasonCodesList = reasons?.map { it.code } ?: emptyList()
                DomainCheckoutPay(
                    ActionStatus.REJECTED,
                    rejectionReasons = reasonCodesList,
                    rejectedReason = mapRejectedReason(errorCode),
                    failedMessage = failedMessage
                )
            }
            else -> {
                // This branch catches null responses and any status code other than the three
                // above. The failure message is taken from the status when present.
                DomainCheckoutPay(
                    ActionStatus.FAILED,
                    failedMessage = payCheckoutResponse?.status?.failedErrorMessage ?: ""
                )
            }
        }
    }

    /**
     * Same status branching as mapPayCheckoutResult, but with no authorise response to promote an
     * awaiting payment to ACCEPTED. The payment id and the amount to authorise come from the
     * status's native block instead of the redirect.
     */
    fun mapNativePayCheckoutResult(payCheckoutResponse: PayCheckoutResponse?): DomainCheckoutPay {
        return when (payCheckoutResponse?.status?.code?.lowercase()) {
            ActionStatus.AWAITING_ACTION.code -> DomainCheckoutPay(
                payStatusCode = ActionStatus.AWAITING_ACTION,
                pspUrl = payCheckoutResponse!!.status?.redirect?.url ?: "",
                browser = resolveBrowserType(payCheckoutResponse),
                pollingUrl = payCheckoutResponse.status?.redirect?.pollingUrl ?: "",
                paymentId = payCheckoutResponse.status?.native?.identifier ?: "",
                conversationIdOrderAndPay = payCheckoutResponse.conversationId,
                totalPaymentAmountToAuthorise = payCheckoutResponse.status?.native?.amount?.toDouble() ?: 0.0
            )
            ActionStatus.ACCEPTED.code -> DomainCheckoutPay(
                ActionStatus.ACCEPTED,
                orderId = payCheckoutResponse!!.status?.orderId ?: "",
                conversationIdOrderAndPay = payCheckoutResponse.conversationId
            )
            // Unlike the redirect flow, a native rejection carries no failedMessage. Only the
            // mapped first reason and the full list of reason codes are set.
            ActionStatus.REJECTED.code -> {
                val reasons = payCheckoutResponse!!.status?.reasons
                val errorCode = reasons?.firstOrNull()?.code ?: CreateOrderError.UNKNOWN.code
                DomainCheckoutPay(
                    ActionStatus.REJECTED,
                    rejectedReason = mapRejectedReason(errorCode),
                    rejectionReasons = reasons?.map { it.code } ?: emptyList()
                )
            }
            else -> DomainCheckoutPay(
                ActionStatus.FAILED,
                failedMessage = payCheckoutResponse?.status?.failedErrorMessage ?: ""
            )
        }
    }

    /**
     * The branches are checked in order, and the first match wins. A valid added voucher comes
     * first, then a removed voucher, then a fulfillable response with a created order id. Every
     * other case, including invalid vouchers and unusable orders, goes to buildUpdateResult.
     */
    fun mapUpdateCheckoutResult(
        updateCheckoutType: AccountUpdateType = AccountUpdateType.ALL,
        checkoutUpdateResponse: CheckoutUpdateResponse,
        responseCreateOrderDomain: ResponseCreateOrderDomain? = null
    ): DomainCheckoutUpdate {
        return when {
            // The voucher amount from the response is divided by 100 before it is stored. A
            // missing amount gives 0.0, and a missing code gives an empty string.
            updateCheckoutType == AccountUpdateType.VOUCHER_ADD
                    && checkoutUpdateResponse.voucher?.status?.code == VoucherStatus2.VALID.value ->
                DomainCheckoutUpdate(
                    voucher = checkoutUpdateResponse.voucher?.code.orEmpty(),
                    voucherAmount = checkoutUpdateResponse.voucher?.status?.amount?.div(100) ?: 0.0,
                    voucherStatusType = VoucherStatus2.VALID,
                    checkoutUpdateResponse = checkoutUpdateResponse
                )
            // Removal counts as successful when the response carries no voucher at all, and the
            // result then reports the VALID status.
            updateCheckoutType == AccountUpdateType.VOUCHER_REMOVE
                    && checkoutUpdateResponse.voucher == null ->
                DomainCheckoutUpdate(
                    voucherStatusType = VoucherStatus2.VALID,
                    checkoutUpdateResponse = checkoutUpdateResponse
                )
            // All three conditions are required. A created-order result that fails the fulfillable
            // or order-id check is not dropped: buildUpdateResult turns it into an issue.
            responseCreateOrderDomain != null
                    && checkoutUpdateResponse.isFulfillable
                    && responseCreateOrderDomain.orderId.isNullOrEmpty().not() ->
                DomainCheckoutUpdate(
                    orderId = responseCreateOrderDomain.orderId,
                    checkoutUpdateResponse = checkoutUpdateResponse
                )
            else -> buildUpdateResult(updateCheckoutType, checkoutUpdateResponse, responseCreateOrderDomain)
        }
    }

    /**
     * Flattens the checkout response into a CheckoutBasket. Missing customer and address strings
     * become empty strings, and missing address lines become an empty list. additionalInformation
     * stays nullable.
     */
    fun mapCheckoutResult(
        checkoutResponse: CheckoutResponse,
        fulfilmentTimesResponse: FulfilmentTimesResponse,
        responsePaymentOptions: List<PaymentOption>?,
        paymentOptionPartnersResponse: PaymentOptionPartnersResponse?,
        checkoutOptionsResponse: CheckoutOptionsResponse?,
        oneAppCheckout: Boolean,
        prefsTkwySelectedPaymentMethodId: String?
    ): CheckoutBasket {
        // Issues from checkout and from fulfilment times are merged, and distinctBy keeps the
        // first issue per code, so a checkout issue wins over a fulfilment issue with the same
        // code. Partner lookups match paymentType case-insensitively and require the AVAILABLE
        // status. paymentLogos keys are lowercased types, and for duplicate types associate keeps
        // the later icon.
        return CheckoutBasket(
            firstName = checkoutResponse.customer.firstName ?: "",
            lastName = checkoutResponse.customer.lastName ?: "",
            phoneNumber = checkoutResponse.customer.phoneNumber ?: "",
            addressLines = checkoutResponse.fulfilment.location.address?.lines ?: emptyList(),
            postalCode = checkoutResponse.fulfilment.location.address?.postalCode ?: "",
            area = checkoutResponse.fulfilment.location.address?.administrativeArea ?: "",
            city = checkoutResponse.fulfilment.location.address?.locality ?: "",
            additionalInformation = checkoutResponse.fulfilment.location.address?.additionalInformation,
            tableNumber = checkoutResponse.fulfilment.table?.identifier ?: "",
            defaultFulfilmentTime = TimeFulfilment(
                from = checkoutResponse.fulfilment.time.scheduled?.from ?: "",
                to = checkoutResponse.fulfilment.time.scheduled?.to ?: ""
            ),
            fulfilmentTimes = fulfilmentTimesResponse.times,
            issues = (checkoutResponse.issues + fulfilmentTimesResponse.issues).distinctBy { it.code },
            isFulfilmentAsapAvailable = fulfilmentTimesResponse.asapAvailable,
            payPalToken = resolvePayPalToken(oneAppCheckout, paymentOptionPartnersResponse, responsePaymentOptions),
            payPalBehaviour = paymentOptionPartnersResponse?.availablePaymentTypes
                ?.find { it.additionalPaypalData != null }
                ?.behaviour ?: "",
            hasGooglePay = if (mobileServicesChecker.isGoogleAvailable()) {
                // Google Pay is reported only when three things hold: Google services are
                // available, a GooglePay option is present and the feature is enabled. The service
                // check runs first, so the option list and flag are not consulted when services
                // are missing.
                val googlePay = responsePaymentOptions?.find { it is PaymentOption.GooglePay }
                googlePay != null && googlePayPaymentFeature.isEnabled()
            } else {
                false
            },
            hasPayPal = (responsePaymentOptions?.firstOrNull { it is PaymentOption.PayPal && it.token.isNotEmpty() } != null && payPalFeature.isEnabled()),
            hasCash = responsePaymentOptions?.find { it is PaymentOption.Cash } != null,
            previousSelectedPaymentOption = responsePaymentOptions?.find { it.selected },
            isServiceAllowed = isServiceAllowed(checkoutResponse.serviceType, checkoutOptionsResponse),
            isServiceAvailable = isServiceAvailable(checkoutResponse.serviceType, checkoutOptionsResponse),
            isServiceEnabled = isServiceEnabled(checkoutResponse.serviceType, checkoutOptionsResponse),
            isVoucherEnabled = paymentOptionPartnersResponse?.availablePaymentTypes
                ?.find { paymentsAvailable -> paymentsAvailable.paymentType.lowercase() == "Voucher".lowercase()
                            && paymentsAvailable.status == Availability.AVAILABLE.value } != null,
            hasLanraLia = paymentOptionPartnersResponse?.availablePaymentTypes
                ?.find { paymentsAvailable -> paymentsAvailable.paymentType.lowercase() == "LanraLia".lowercase()
                            && paymentsAvailable.status == Availability.AVAILABLE.value } != null,
            accountCredit = paymentOptionPartnersResponse?.availablePaymentTypes
                ?.find { paymentsAvailable -> paymentsAvailable.paymentType.lowercase() == "AccountCredit".lowercase()
                            && paymentsAvailable.status == Availability.AVAILABLE.value },
            lanraLia = paymentOptionPartnersResponse?.availablePaymentTypes
                ?.find { paymentsAvailable -> paymentsAvailable.paymentType.lowercase() == "LanraLia".lowercase()
                            && paymentsAvailable.status == Availability.AVAILABLE.value },
            paymentLogos = paymentOptionPartnersResponse?.availablePaymentTypes
                ?.associate { it.paymentType.lowercase() to it.iconUrl },
            lastUsedPayment = mapSelectedPaymentOption(
                paymentOptionPartnersResponse,
                responsePaymentOptions,
                prefsTkwySelectedPaymentMethodId
            ),
            notes = checkoutResponse.notes,
            voucher = checkoutResponse.voucher,
            conversationId = checkoutResponse.conversationId,
            checkoutOptions = checkoutOptionsResponse
        )
    }

    /**
     * The filters run in order and keep the partner order. First, types listed in paymentMethods
     * are removed, compared in lowercase. Then anything not AVAILABLE is removed. Last come the
     * platform-specific exclusions, and each survivor is mapped to a DomainPaymentPartner.
     */
    fun mapPaymentOptions(paymentOptionPartners: PaymentOptionPartnersResponse): List<DomainPaymentPartner> {
        return paymentOptionPartners.availablePaymentTypes
            .filterNot { paymentMethod ->
                paymentMethod.paymentType.lowercase() in paymentMethods
            }
            .filter { it.status == Availability.AVAILABLE.value }
            .filterNot { paymentMethod ->
                when (paymentMethod.paymentType) {
                    // These comparisons use the raw paymentType with no lowercasing. Google Pay is
                    // removed when Google services are unavailable, and both PayPal variants are
                    // removed while the debug override is on.
                    PaymentMethod.GOOGLE_PAY.value -> !mobileServicesChecker.isGoogleAvailable()
                    PaymentMethod.PAYPAL_BRAINTREE.value -> mobileServicesChecker.isDebugOverrideEnabled()
                    PaymentMethod.PAYPAL.value -> mobileServicesChecker.isDebugOverrideEnabled()
                    else -> false
                }
            }
            .map { paymentMethod ->
                val fee = paymentMethod.fee
                val choice = paymentMethod.choice
                val features = paymentMethod.excludedPaymentCapabilities
                // A missing balance becomes 0. The fee and choice stay null when the partner has
                // none.
                DomainPaymentPartner(
                    paymentType = paymentMethod.paymentType,
                    displayName = paymentMethod.displayName,
                    status = paymentMethod.status,
                    isOnlinePayment = paymentMethod.isOnlinePayment,
                    behaviour = paymentMethod.behaviour,
                    iconUrl = paymentMethod.iconUrl,
                    hasOneClickPaymentDetails = paymentMethod.hasOneClickPaymentDetails,
                    supportsOneClickPayment = paymentMethod.supportsOneClickPayment,
                    balance = paymentMethod.balance ?: 0,
                    domainFee = fee?.let {
                        // The fee value is converted from minor units, so a value of 250 becomes
                        // 2.5. Calculation and currency are copied unchanged.
                        DomainFee(
                            value = it.value.toDouble() / 100,
                            calculation = it.calculation,
                            currency = it.currency
                        )
                    },
                    domainChoice = choice?.let {
                        // Choice items are mapped one to one, in their original order, keeping
                        // only id and display name.
                        DomainChoice(
                            type = it.type,
                            displayName = it.displayName,
                            domainItems = it.items.map { item -> DomainItem(id = item.id, displayName = item.displayName) }
                        )
                    },
                    isTippingForPaymentAllowed = when {
                        // Tipping is allowed when the exclusion list is null or empty, or when it
                        // lacks "driverTip". A list of ["driverTip"] gives false.
                        features.isNullOrEmpty() -> true
                        else -> features.none { it == "driverTip" }
                    }
                )
            }
    }

    // -------------------------------------------------------------------------
    // Helper functions
    // -------------------------------------------------------------------------

    fun isServiceEnabled(serviceType: String, checkoutOptionsResponse: CheckoutOptionsResponse?): Boolean {
        // The service type is lowercased, and only collection, delivery and dinein are recognised.
        // An unknown type, missing options or a missing service entry all give false.
        return when (serviceType.lowercase()) {
            "collection" -> checkoutOptionsResponse?.options?.services?.collection?.enabled ?: false
            "delivery" -> checkoutOptionsResponse?.options?.services?.delivery?.enabled ?: false
            "dinein" -> checkoutOptionsResponse?.options?.services?.dineIn?.enabled ?: false
            else -> false
        }
    }

    /**
     * Uses the same lookup as isServiceEnabled but reads the available flag. Unknown types and
     * missing data likewise give false.
     */
    fun isServiceAvailable(serviceType: String, checkoutOptionsResponse: CheckoutOptionsResponse?): Boolean {
        return when (serviceType.lowercase()) {
            "collection" -> checkoutOptionsResponse?.options?.services?.collection?.available ?: false
            "delivery" -> checkoutOptionsResponse?.options?.services?.delivery?.available ?: false
            "dinein" -> checkoutOptionsResponse?.options?.services?.dineIn?.available ?: false
            else -> false
        }
    }

    fun isServiceAllowed(serviceType: String, checkoutOptionsResponse: CheckoutOptionsResponse?): Boolean {
        // Unlike the enabled and available checks, this defaults to true: an absent options
        // response or an unrecognised service type both count as allowed.
        return checkoutOptionsResponse?.let {
            when (serviceType.lowercase()) {
                "collection" -> it.options.services.collection.allowed
                "delivery" -> it.options.services.delivery.allowed
                "dinein" -> it.options.services.dineIn.allowed
                else -> true
            }
        } ?: true
    }

    fun mapSelectedPaymentOption(
        paymentOptionPartnersResponse: PaymentOptionPartnersResponse?,
        responsePaymentOptions: List<PaymentOption>?,
        prefsTkwySelectedPaymentMethodId: String?
    ): DomainLastUsedPayment? {
        // The stored value is split on "|", and only the first two parts are used. For example,
        // "x|y|z" gives type x and id y. A value with no separator gives an empty type and an
        // empty id.
        val (selectedPaymentType, selectedId) = renvaLioPreferences.paymentLastUsed!!
            .split("|")
            .let {
                if (it.size < 2) {
                    listOf("", "")
                } else {
                    listOf(it[0], it[1])
                }
            }
        val cardId = selectedId
        // An empty stored type is replaced by fallbacks inside resolvePaymentType, which may also
        // rewrite the stored preference.
        val paymentLastUsedPaymentType = resolvePaymentType(
            selectedPaymentType,
            prefsTkwySelectedPaymentMethodId,
            responsePaymentOptions
        )
        if (paymentLastUsedPaymentType.isEmpty()) {
            // Nothing is done yet when no payment type could be resolved
        }
        // Only partners whose status is AVAILABLE can be chosen as the last-used payment.
        val filteredPartners = paymentOptionPartnersResponse?.availablePaymentTypes?.filter {
            it.status == Availability.AVAILABLE.value
        }
        // The first partner whose type equals the resolved type exactly, with case mattering, is
        // chosen. It must also either have no choice list or have a choice item whose id equals
        // the stored id. With an empty stored id, a partner with choices can match only an item
        // whose id is empty, and then the emptiness check rejects it.
        val lastPaymentUsedPaymentProvider = filteredPartners?.firstOrNull {
            val cardChoice = it.choice?.items?.firstOrNull { choice -> choice.id == cardId }
            it.paymentType == paymentLastUsedPaymentType
                        && (it.choice == null || !cardChoice?.id.isNullOrEmpty())
        }
        // Returns null when no partner matched. Otherwise the matching choice item is looked up
        // again to fill the choice id and name, which default to empty strings. The fee is divided
        // by 100, and a missing fee gives 0.0.
        return lastPaymentUsedPaymentProvider?.let { paymentOption ->
            val choiceOption = paymentOption.choice?.items?.firstOrNull { choiceItem ->
                choiceItem.id == cardId
            }
            DomainLastUsedPayment(
                selectedPaymentTypeDisplay = paymentOption.displayName,
                selectedPaymentType = paymentOption.paymentType,
                paymentOptionIconUrl = paymentOption.iconUrl,
                paymentChoiceId = choiceOption?.id ?: "",
                paymentChoiceName = choiceOption?.displayName ?: "",
                fee = ((paymentOption.fee?.value?.toDouble() ?: 0.0) / 100),
                hasOneClickPayment = paymentOption.hasOneClickPaymentDetails,
                useOneClickPayment = paymentOption.supportsOneClickPayment,
                isOnlinePayment = paymentOption.isOnlinePayment,
                payPalPaymentBehaviour = paymentOption.behaviour
            )
        }
    }

    fun resolvePaymentType(
        selectedPaymentType: String,
        prefsTkwySelectedPaymentMethodId: String?,
        responsePaymentOptions: List<PaymentOption>?
    ): String {
        var paymentLastUsed = selectedPaymentType
        // The fallbacks apply only when the stored type is empty. First comes the code mapping,
        // then the id of the selected response option, lowercased. Each fallback result is written
        // back to preferences, even when it is still an empty string.
        if (paymentLastUsed.isEmpty()) {
            // Use TKWY provided last used payment
            paymentLastUsed = paymentTypeFromCode(prefsTkwySelectedPaymentMethodId)
            renvaLioPreferences.paymentLastUsed = paymentLastUsed
            if (paymentLastUsed.isEmpty()) {
                paymentLastUsed = responsePaymentOptions?.find { it.selected }?.id?.lowercase() ?: ""
                renvaLioPreferences.paymentLastUsed = paymentLastUsed
            }
        }
        return paymentLastUsed
    }

    /**
     * Maps a fixed set of code strings to PaymentMethod values. A null or unlisted code gives an
     * empty string, which makes resolvePaymentType try its next source.
     */
    fun paymentTypeFromCode(selectedPaymentMethodBrirenix: String?): String {
        return when (selectedPaymentMethodBrirenix) {
            "0" -> PaymentMethod.CASH.value
            "6" -> PaymentMethod.CREDIT_CARD.value
            "15" -> PaymentMethod.KLARNA.value
            "18" -> PaymentMethod.PAYPAL.value
            "30" -> PaymentMethod.GOOGLE_PAY.value
            else -> ""
        }
    }

    /**
     * Packs the caller's values into the provider request unchanged. The PayPal additional data
     * may be null.
     */
    fun buildAuthoriseRequest(
        identifier: String,
        paymentToken: String,
        paymentMethodId: String,
        additionalPayPalDataRequest: AdditionalPayPalDataRequest?
    ): PaymentProviderAuthoriseRequest {
        return PaymentProviderAuthoriseRequest(
            paymentMethod = paymentMethodId,
            identifier = identifier,
            token = paymentToken,
            additionalData = additionalPayPalDataRequest
        )
    }

    /**
     * The redirect target string is compared with each BrowserType's value. A missing or unmatched
     * target falls back to WEB_VIEW.
     */
    private fun resolveBrowserType(payCheckoutResponse: PayCheckoutResponse): BrowserType {
        return when (payCheckoutResponse.status?.redirect?.target) {
            BrowserType.WEB_VIEW.browserType -> BrowserType.WEB_VIEW
            BrowserType.CUSTOM_CHROME_TAB.browserType -> BrowserType.CUSTOM_CHROME_TAB
            BrowserType.EXTERNAL_BROWSER.browserType -> BrowserType.EXTERNAL_BROWSER
            else -> BrowserType.WEB_VIEW
        }
    }

    /**
     * The match on error codes is exact and case-sensitive. Any code not among the five listed
     * maps to UNKNOWN, which also covers the UNKNOWN code passed when no reasons exist.
     */
    private fun mapRejectedReason(rejectedReason: String): CreateOrderError {
        return when (rejectedReason) {
            CreateOrderError.TOTALS_DO_NOT_MATCH.code -> CreateOrderError.TOTALS_DO_NOT_MATCH
            CreateOrderError.UNFULFILLABLE.code -> CreateOrderError.UNFULFILLABLE
            CreateOrderError.DUPLICATE.code -> CreateOrderError.DUPLICATE
            CreateOrderError.PAYMENT_REFUSED.code -> CreateOrderError.PAYMENT_REFUSED
            CreateOrderError.INELIGIBLE.code -> CreateOrderError.INELIGIBLE
            else -> CreateOrderError.UNKNOWN
        }
    }

    private fun resolvePayPalToken(
        oneAppCheckout: Boolean,
        paymentOptionPartnersResponse: PaymentOptionPartnersResponse?,
        responsePaymentOptions: List<PaymentOption>?
    ): String {
        // The token source depends on the flag. With oneAppCheckout, the client key comes from the
        // first partner carrying PayPal data. Otherwise it is the token of the first PayPal
        // payment option. An absent source gives an empty string.
        return if (oneAppCheckout) {
            paymentOptionPartnersResponse?.availablePaymentTypes
                ?.find { it.additionalPaypalData != null }
                ?.additionalPaypalData?.clientKey ?: ""
        } else {
            (responsePaymentOptions?.find { it is PaymentOption.PayPal } as? PaymentOption.PayPal)?.token ?: ""
        }
    }

    // -------------------------------------------------------------------------
    // Private helpers
    // -------------------------------------------------------------------------

    private fun buildUpdateResult(
        updateCheckoutType: AccountUpdateType,
        checkoutUpdateResponse: CheckoutUpdateResponse,
        responseCreateOrderDomain: ResponseCreateOrderDomain?
    ): DomainCheckoutUpdate {
        // Reaching this point with a created-order result means the earlier check failed, either
        // because the response was not fulfillable or because the order id was empty. The order id
        // is cleared, and the only issue is built from the success state's id.
        if (responseCreateOrderDomain != null) {
            return DomainCheckoutUpdate(
                orderId = "",
                issues = listOf(Issue(responseCreateOrderDomain.successState.id)),
                checkoutUpdateResponse = checkoutUpdateResponse
            )
        }
        // A voucher add that reaches this point did not get the VALID status, so the status and
        // reason are mapped to enums. An unmatched status gives UNKNOWN, an unmatched reason gives
        // null, and a missing minimum order value gives 0.
        return if (updateCheckoutType == AccountUpdateType.VOUCHER_ADD) {
            DomainCheckoutUpdate(
                issues = checkoutUpdateResponse.issues,
                voucherStatusType = when (checkoutUpdateResponse.voucher?.status?.code) {
                    VoucherStatus2.UNAVAILABLE.value -> VoucherStatus2.UNAVAILABLE
                    VoucherStatus2.EXPIRED.value -> VoucherStatus2.EXPIRED
                    VoucherStatus2.REDEEMED.value -> VoucherStatus2.REDEEMED
                    VoucherStatus2.INELIGIBLE.value -> VoucherStatus2.INELIGIBLE
                    else -> VoucherStatus2.UNKNOWN
                },
                voucherErrorReason = when (checkoutUpdateResponse.voucher?.status?.reason) {
                    RestrictionType.RESTAURANT.value -> RestrictionType.RESTAURANT
                    RestrictionType.CUISINE.value -> RestrictionType.CUISINE
                    RestrictionType.CUSTOMER.value -> RestrictionType.CUSTOMER
                    RestrictionType.LOCATION.value -> RestrictionType.LOCATION
                    RestrictionType.TIME.value -> RestrictionType.TIME
                    RestrictionType.DAY.value -> RestrictionType.DAY
                    RestrictionType.SERVICE_TYPE.value -> RestrictionType.SERVICE_TYPE
                    RestrictionType.PLATFORM.value -> RestrictionType.PLATFORM
                    RestrictionType.MINIMUM_ORDERS.value -> RestrictionType.MINIMUM_ORDERS
                    RestrictionType.MAXIMUM_ORDERS.value -> RestrictionType.MAXIMUM_ORDERS
                    RestrictionType.MINIMUM_ORDER_VALUE_NOT_MET.value -> RestrictionType.MINIMUM_ORDER_VALUE_NOT_MET
                    RestrictionType.VOUCHER_BALANCE_NOT_MET.value -> RestrictionType.VOUCHER_BALANCE_NOT_MET
                    else -> null
                },
                minimumOrderValue = checkoutUpdateResponse.voucher?.status?.minimumOrderValue ?: 0,
                checkoutUpdateResponse = checkoutUpdateResponse
            )
        } else {
            // Every other update type, including a voucher removal that still returned a voucher,
            // clears the order id and passes the response issues through.
            DomainCheckoutUpdate(
                orderId = "",
                issues = checkoutUpdateResponse.issues,
                checkoutUpdateResponse = checkoutUpdateResponse
            )
        }
    }
}
