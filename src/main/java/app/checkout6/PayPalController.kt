/*
 * Runs a PayPal payment through PayPalPaymentsFacade and reports the outcome to one
 * caller-supplied listener as a PayPalResult. start stores the customer details, dispatcher data
 * and listener, then initializes the facade with the client token. Facade callbacks are routed by
 * result type. A configuration result builds the checkout request from the stored details and
 * starts it, while approved, cancelled and error results are turned into Authorised, Cancelled, or
 * Dismissed/Failed and tracked. start must run before any callback arrives, because the three
 * lateinit properties are read there; each new call replaces them.
 */
package app.checkout6

import config.toLocale
import paypal.result.Authorised
import paypal.result.Cancelled
import paypal.result.Dismissed
import paypal.result.Failed
import paypal.result.PayPalResult
import checkout.customerdetails.mapper.DisplayBreakdownMapper
import checkout.domain.DomainAdditionalPayPalData
import checkout.domain.DomainPaymentProviderAuthorise
import checkout.logging.CheckoutLogger
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import app.payment.tracking.PaymentEventLogging
import app.garsatia.GarsatiaIdProvider
import config.AddressFormatProvider
import config.CountryCode
import app.paypal.checkout.PayPalCheckoutBuilder
import app.paypal.checkout.PayPalPaymentsFacade
import app.paypal.checkout.PaymentApproved
import app.paypal.checkout.PaymentCancelled
import app.paypal.checkout.PaymentConfiguration
import app.paypal.checkout.PaymentError
import com.braintreepayments.api.UserCanceledException
import java.util.Currency

class PayPalController(
    private val payPalMapper: DisplayBreakdownMapper,
    private val payPalPaymentsFacade: PayPalPaymentsFacade,
    private val garsatiaIdProvider: GarsatiaIdProvider,
    private val checkoutLogger: CheckoutLogger,
    private val paymentTracker: PaymentEventLogging,
    private val countryCode: CountryCode
) {

    /**
     * Set by start and read by buildPayPalRequest. Reading it before start throws
     * UninitializedPropertyAccessException.
     */
    lateinit var displayCustomerDetails: DisplayCustomerDetails
    lateinit var checkoutData: CheckoutDispatcherData
    /**
     * Every outcome reaches the caller only through this listener.
     */
    private lateinit var paypalListener: (PayPalResult) -> Unit

    private fun onCancelled() {
        // The cancel event is tracked before the listener is notified.
        paymentTracker.logPaypalCancel()
        paypalListener.invoke(Cancelled)
    }

    private fun onSuccess(success: PaymentApproved) {
        // The approved nonce is both the provider token and part of the PayPal data; the device id
        // goes along as the correlation id.
        val domainAdditionalPayPalData = DomainAdditionalPayPalData(
            nonce = success.nonce,
            payerId = success.payerId.orEmpty(),
            correlationId = garsatiaIdProvider.getDeviceId().orEmpty()
        )
        // A missing payer id or device id becomes an empty string rather than null.
        val domainPaymentProviderAuthorise = DomainPaymentProviderAuthorise(
            paymentMethod = "PAY_PAL".lowercase(),
            token = success.nonce,
            domainAdditionalPayPalData = domainAdditionalPayPalData
        )
        // The submit is tracked before the listener receives Authorised.
        paymentTracker.logPaypalSubmit()
        paypalListener.invoke(Authorised(domainPaymentProviderAuthorise))
    }

    private fun onError(error: PaymentError) {
        // A UserCanceledException means the customer closed the PayPal flow, which maps to
        // Dismissed. Any other exception maps to Failed.
        val paypalAxErrorResult =
            if (error.exception is UserCanceledException) {
                Dismissed
            } else {
                Failed
            }
        // The facade decides through this flag whether the exception is also logged as a
        // nonce-mapping error.
        if (error.shouldLogMappingError) {
            checkoutLogger.logError(
                "payPalAccountNonceMappingError, payment was successful",
                error.exception
            )
        }
        // The listener is told before the error is logged and tracked, so a listener that throws
        // skips both.
        paypalListener.invoke(paypalAxErrorResult)
        checkoutLogger.logPaymentEventWithError(
            "PAY_PAL".lowercase(),
            event = "PayPal SDK Error",
            error = error.message
        )
        paymentTracker.logPaypalError(error.message)
    }

    private fun buildPayPalRequest(): PayPalCheckoutBuilder {
        val totalAmount = displayCustomerDetails.totalPaymentAmountToAuthorise
        val customerInfo = payPalMapper.buildCustomerInfo(displayCustomerDetails, checkoutData, countryCode)
        val lineItems = payPalMapper.buildLineItems(displayCustomerDetails, checkoutData)
        // Currency.getInstance throws IllegalArgumentException when the locale's country is not a
        // supported ISO 3166 code.
        val currencyCode = Currency.getInstance(countryCode.toLocale()).currencyCode
        // Locale.toString joins language and country with an underscore, so the locale is sent in
        // that form.
        val currencyLocale = countryCode.toLocale().toString()
        return payPalPaymentsFacade.createRequest(
            paymentAmount = totalAmount,
            address = customerInfo,
            lineItems = lineItems,
            currencyCode = currencyCode,
            localeCode = currencyLocale,
            merchantId = displayCustomerDetails.braintreePayPalMerchantId
        )
    }

    fun start(
        displayCustomerDetails: DisplayCustomerDetails,
        checkoutData: CheckoutDispatcherData,
        listener: (PayPalResult) -> Unit
    ) {
        this.displayCustomerDetails = displayCustomerDetails
        this.checkoutData = checkoutData
        this.paypalListener = listener

        // A null client token is passed as an empty string instead of stopping the flow here.
        payPalPaymentsFacade.initialize(
            clientToken = displayCustomerDetails.braintreeClientToken.orEmpty(),
            listener = { result ->
                when (result) {
                    is PaymentError -> {
                        onError(result)
                    }
                    is PaymentCancelled -> {
                        onCancelled()
                    }
                    is PaymentApproved -> {
                        onSuccess(result)
                    }
                    is PaymentConfiguration -> {
                        // The request is built only once the SDK's configuration has loaded, using
                        // the details stored by the latest start call.
                        payPalPaymentsFacade.startCheckout(buildPayPalRequest())
                    }
                }
            },
            isFromOldCheckout = false
        )
    }
}
