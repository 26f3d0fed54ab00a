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
import paypal.payments.PayPalCancel
import paypal.payments.PayPalError
import app.paypal.checkout.PayPalPaymentsFacade
import paypal.payments.PayPalRequest
import paypal.payments.PayPalRequested
import paypal.payments.PayPalSuccess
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
     * These are assigned in start and read later by buildPayPalRequest. Using them before start
     * throws UninitializedPropertyAccessException.
     */
    lateinit var displayCustomerDetails: DisplayCustomerDetails
    lateinit var checkoutData: CheckoutDispatcherData
    private lateinit var paypalListener: (PayPalResult) -> Unit

    private fun onCancelled() {
        paymentTracker.logPaypalCancel()
        paypalListener.invoke(Cancelled)
    }

    private fun onSuccess(success: PayPalSuccess) {
        // The authorise result is only built and delivered inside the facade's withNonce callback.
        // The nonce passed to the callback is not used; providerData comes from success.nonce.
        payPalPaymentsFacade.withNonce { nonce ->
            val domainAdditionalPayPalData = DomainAdditionalPayPalData(
                firstName = success.firstName.orEmpty(),
                lastName = success.lastName.orEmpty(),
                deviceId = garsatiaIdProvider.deviceId.orEmpty()
            )
            val domainPaymentProviderAuthorise = DomainPaymentProviderAuthorise(
                paymentProvider = "PAY_PAL".lowercase(),
                providerData = success.nonce,
                providerAdditionalData = domainAdditionalPayPalData
            )
            paymentTracker.logPaypalSubmit()
            paypalListener.invoke(Authorised(domainPaymentProviderAuthorise))
        }
    }

    private fun onError(error: PayPalError) {
        val paypalAxErrorResult =
            if (error.isDismissed) {
                Dismissed
            } else {
                Failed
            }
        // A nonce mapping error is logged with a note that the payment itself succeeded. The
        // listener still receives Dismissed or Failed.
        if (error.isNonceMappingError) {
            checkoutLogger.logError(
                "payPalAccountNonceMappingError, payment was successful",
                error.exception
            )
        }
        // The listener is told first; error logging and tracking follow.
        paypalListener.invoke(paypalAxErrorResult)
        checkoutLogger.logPaymentEventWithError(
            "PAY_PAL".lowercase(),
            errorType = "PayPal SDK Error",
            errorMessage = error.errorMessage
        )
        paymentTracker.logPaypalError(error.errorMessage)
    }

    private fun buildPayPalRequest(): PayPalRequest {
        val totalAmount = displayCustomerDetails.totalPaymentAmountToAuthorise
        val customerInfo = payPalMapper.buildCustomerInfo(displayCustomerDetails, checkoutData, countryCode)
        val lineItems = payPalMapper.buildLineItems(displayCustomerDetails, checkoutData)
        // Currency and locale both come from the locale for countryCode. For example, a locale of
        // en_GB gives currency "GBP" and locale string "en_GB".
        val currencyCode = Currency.getInstance(countryCode.toLocale()).currencyCode
        val currencyLocale = countryCode.toLocale().toString()
        return payPalPaymentsFacade.buildRequest(
            total = totalAmount,
            customerInfo = customerInfo,
            lineItems = lineItems,
            currency = currencyCode,
            locale = currencyLocale,
            paypalAsap = displayCustomerDetails.isFulfilmentAsapAvailable
        )
    }

    fun start(
        displayCustomerDetails: DisplayCustomerDetails,
        checkoutData: CheckoutDispatcherData,
        listener: (PayPalResult) -> Unit
    ) {
        // Each call replaces the stored details and listener. Results from an earlier flow are
        // then delivered to the newest listener.
        this.displayCustomerDetails = displayCustomerDetails
        this.checkoutData = checkoutData
        this.paypalListener = listener

        // A missing Braintree client token is passed on as an empty string.
        payPalPaymentsFacade.startPayPal(
            clientToken = displayCustomerDetails.braintreeClientToken.orEmpty(),
            callback = { result ->
                when (result) {
                    is PayPalError -> {
                        onError(result)
                    }
                    is PayPalCancel -> {
                        onCancelled()
                    }
                    is PayPalSuccess -> {
                        onSuccess(result)
                    }
                    is PayPalRequested -> {
                        // The request is built only when the SDK reports PayPalRequested, using
                        // the details stored by the latest start call.
                        payPalPaymentsFacade.submitRequest(buildPayPalRequest())
                    }
                    else -> {}
                }
            },
            shouldStartLazy = false
        )
    }
}
