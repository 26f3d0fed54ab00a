/*
 * Gives checkout code one entry point for logging. Each public method picks a builder from
 * CheckoutLogEvents, and every path ends in the private log, which stamps the current version from
 * VersionConfiguration and hands the attributes to Kirk. Free-text methods split two ways:
 * logMessage produces plain entries, while logInfo adds the INFO log type. No state is kept
 * between calls apart from the two injected collaborators.
 */
package checkout.logging

import javax.inject.Inject
import com.renvalio.checkout.api.model.request.PayCheckoutRequest
import app.diagnostics.LogAttributes
import app.payment.ResponseCreateOrderNetErrorKong
import checkout.domain.DomainPaymentProviderAuthorise
import geocodingerror.GeocodingError
import kirk.logging.Kirk
import checkout.request.CheckoutUpdateRequest
import checkout.request.PaymentCapabilitiesRequest
import config.VersionConfiguration

/**
 * Both dependencies come from the injector. The version is read from the configuration on every
 * log call rather than cached at construction.
 */
class CheckoutLogger @Inject constructor(
    private val kirk: Kirk,
    private val logVersionConfiguration: VersionConfiguration,
) {
    fun logError(message: String, error: Throwable) {
        log(CheckoutLogEvents.generalError(message, error))
    }

    fun logMessage(message: String) {
        log(CheckoutLogEvents.message(message))
    }

    /**
     * Private, so INFO-typed free text comes only from logCheckoutError and the two voucher
     * methods below.
     */
    private fun logInfo(message: String) {
        log(CheckoutLogEvents.info(message))
    }

    fun logMarketingOptIn(optInStatus: OptInStatus, paymentType: String) {
        // Only an explicit opt-in or opt-out choice is logged.
        when (optInStatus) {
            // The when lists each constant, so a new OptInStatus value must be placed in one of
            // these branches, which decides whether it is logged.
            OptInStatus.OPTED_IN, OptInStatus.OPTED_OUT -> log(CheckoutLogEvents.marketingOptIn(optInStatus, paymentType))
            OptInStatus.OPT_IN_NOT_SHOWN -> {}
        }
    }

    fun logPayForCheckout(payCheckoutRequest: PayCheckoutRequest, conversationIdGetCheckout: String, paymentType: String) {
        log(CheckoutLogEvents.payCheckoutRequest("payForCheckout", payCheckoutRequest, conversationIdGetCheckout, paymentType))
    }

    fun logPaymentRequest(message: String, paymentIdentifier: String, paymentTypeName: String, conversationIdGetCheckout: String, request: DomainPaymentProviderAuthorise) {
        log(CheckoutLogEvents.paymentRequest(message, paymentIdentifier, paymentTypeName, conversationIdGetCheckout, request))
    }

    fun logPaymentFailure(message: String, error: Throwable, paymentIdentifier: String, paymentTypeName: String, conversationIdGetCheckout: String) {
        log(CheckoutLogEvents.payForCheckoutError(message, error, paymentIdentifier, paymentTypeName, conversationIdGetCheckout))
    }

    fun logCreateOrderError(message: String, error: Throwable, responseCreateOrderNetErrorKong: ResponseCreateOrderNetErrorKong) {
        log(CheckoutLogEvents.createOrderKongError(message, error, responseCreateOrderNetErrorKong))
    }

    fun logPaymentDataOk(paymentTypeName: String) {
        log(CheckoutLogEvents.paymentDataFetchOk(paymentTypeName))
    }

    fun logPaymentDataError(paymentTypeName: String, statusMessage: String?, statusCode: String) {
        log(CheckoutLogEvents.paymentDataFetchError(paymentTypeName, statusMessage, statusCode))
    }

    fun logPaymentEvent(paymentType: String, event: String) {
        log(CheckoutLogEvents.paymentEvent(paymentType, event))
    }

    fun logInvalidAddress(addressFieldErrorSet: Set<String>, address: String) {
        log(CheckoutLogEvents.invalidSavedAddressError(addressFieldErrorSet, address))
    }

    fun logAddressBookError(addressBookError: String) {
        // Address book and payment URL errors become plain Message entries with no Section or
        // log-type key.
        logMessage(addressBookError)
    }

    fun logPaymentUrlError(paymentUrlError: String) {
        logMessage(paymentUrlError)
    }

    fun logPaymentAvailability(paymentTypeName: String, isAvailable: Boolean) {
        log(CheckoutLogEvents.paymentAvailability(paymentTypeName, isAvailable))
    }

    fun logCheckoutError(displayCheckoutError: String) {
        logInfo(displayCheckoutError)
    }

    fun logVoucherApplied(paymentType: String) {
        log(CheckoutLogEvents.voucherApplied(paymentType))
    }

    fun voucherDenied(paymentType: String, reason: String) {
        log(CheckoutLogEvents.voucherDenied(paymentType, reason))
    }

    fun logPaymentDataCanceled(paymentTypeName: String) {
        log(CheckoutLogEvents.paymentDataCanceled(paymentTypeName))
    }

    fun logVoucherAutoApplyFailed() {
        logInfo("Vouchers: UnlimitedFreeDelivery auto-apply failed")
    }

    fun logVoucherFetchFailure(reason: String) {
        // The reason is appended as it is, so "timeout" gives "Vouchers: can't fetch due timeout".
        logInfo("Vouchers: can't fetch due $reason")
    }

    fun logMissingPayerId(paymentTypeName: String, paymentIdentifier: String) {
        log(CheckoutLogEvents.missingPayerId(paymentTypeName, paymentIdentifier))
    }

    fun logPaymentEventWithError(paymentType: String, event: String, error: String) {
        log(CheckoutLogEvents.paymentError(paymentType, event, error))
    }

    fun logGeocodingError(geocodingError: GeocodingError) {
        log(CheckoutLogEvents.geocodingError(geocodingError))
    }

    fun logCheckoutDetailsError(paymentOptionsRequest: PaymentCapabilitiesRequest, throwable: Throwable) {
        // Arguments are passed in the builder's order, throwable first, which differs from this
        // method's own parameter order.
        log(CheckoutLogEvents.checkoutDetailsError(throwable, paymentOptionsRequest))
    }

    fun logUpdateCheckoutError(checkoutUpdateRequest: CheckoutUpdateRequest, basketId: String, throwable: Throwable) {
        log(CheckoutLogEvents.updateCheckoutDetailsError(throwable, basketId, checkoutUpdateRequest))
    }

    private fun log(captainsLog: LogAttributes) {
        // Every entry passes through here, so CheckoutVersion is added last on top of whatever the
        // builder set, and this is the only place kirk is called.
        kirk.log(CheckoutLogEvents.withCheckoutVersion(captainsLog, logVersionConfiguration.version()))
    }

    enum class OptInStatus(val value: String) {
        /**
         * The string values, not the constant names, are what appear in logged entries.
         */
        OPTED_IN("OptIn"),
        OPTED_OUT("OptOut"),
        OPT_IN_NOT_SHOWN("OptInNotShown"),
    }
}
