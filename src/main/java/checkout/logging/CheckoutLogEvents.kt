package checkout.logging

import android.util.Log
import app.diagnostics.LogAttributes
import app.diagnostics.LogLevel2
import app.payment.ResponseCreateOrderNetErrorKong
import checkout.domain.DomainPaymentProviderAuthorise
import com.renvalio.checkout.api.model.request.PayCheckoutRequest
import geocoding.SearchItemsMediator
import checkout.request.CheckoutUpdateRequest
import checkout.request.PaymentCapabilitiesRequest

/**
 * Builders for the attribute maps handed to the logger. Each call creates a fresh LogAttributes,
 * so returned maps are never shared between events. "Module" is "Checkout" except for the
 * payment-request, payment-failure and missing-payer builders, which use "Payments".
 */
object CheckoutLogEvents {
    @JvmStatic
    fun message(message: String): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Checkout"
        captainsLog.attributes["Message"] = message
        return captainsLog
    }

    @JvmStatic
    fun info(message: String): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Checkout"
        captainsLog.attributes["je_logtype"] = LogLevel2.INFO.logType
        captainsLog.attributes["Message"] = message
        return captainsLog
    }

    @JvmStatic
    fun invalidSavedAddressError(addressFieldsErrorSet: Set<String>, address: String): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Checkout"
        // The field names are sorted and then deduplicated, so the same set gives the same message
        // whatever its iteration order. For {"postcode", "city"} the text ends "Missing or
        // invalid: city, postcode". An empty set leaves nothing after the colon.
        captainsLog.attributes["Message"] = String.format("Invalid saved address error. Missing or invalid: %s", addressFieldsErrorSet.sorted().distinct().joinToString(", "))
        captainsLog.attributes["Address"] = address
        return captainsLog
    }

    @JvmStatic
    fun payCheckoutRequest(
        message: String,
        payCheckoutRequest: PayCheckoutRequest,
        conversationIdGetCheckout: String,
        paymentType: String,
    ): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Payments"
        captainsLog.attributes["Section"] = paymentType
        captainsLog.attributes["Message"] = message
        // The request is logged through its toString(), so whatever that string includes goes into
        // the log as it stands.
        captainsLog.attributes["Request"] = payCheckoutRequest.toString()
        captainsLog.attributes["ConversationId"] = conversationIdGetCheckout
        return captainsLog
    }

    @JvmStatic
    fun paymentRequest(
        message: String,
        paymentIdentifier: String,
        paymentTypeName: String,
        conversationIdGetCheckout: String,
        request: DomainPaymentProviderAuthorise,
    ): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Payments"
        captainsLog.attributes["Section"] = paymentTypeName
        captainsLog.attributes["Message"] = message
        captainsLog.attributes["Request"] = request.toString()
        captainsLog.attributes["PaymentIdentifier"] = paymentIdentifier
        captainsLog.attributes["ConversationId"] = conversationIdGetCheckout
        return captainsLog
    }

    @JvmStatic
    fun payForCheckoutError(
        message: String,
        error: Throwable,
        paymentIdentifier: String,
        paymentTypeName: String,
        conversationIdGetCheckout: String,
    ): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Payments"
        captainsLog.attributes["Section"] = paymentTypeName
        // A throwable with no message adds the text "null" here, for example "Pay failed null".
        captainsLog.attributes["Message"] = message + " " + error.message
        // Log.getStackTraceString also includes any cause chain. It returns an empty string for a
        // null throwable, or when an UnknownHostException appears in that chain.
        captainsLog.attributes["StackTrace"] = Log.getStackTraceString(error)
        captainsLog.attributes["PaymentIdentifier"] = paymentIdentifier
        captainsLog.attributes["ConversationId"] = conversationIdGetCheckout
        return captainsLog
    }

    @JvmStatic
    fun marketingOptIn(marketingOptIn: CheckoutLogger.OptInStatus, paymentType: String): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Checkout"
        captainsLog.attributes["Section"] = paymentType
        captainsLog.attributes["MarketingOptInStatus"] = marketingOptIn.value
        captainsLog.attributes["Message"] = "User is setting marketing consent(opt-in status) with order"
        return captainsLog
    }

    @JvmStatic
    fun paymentError(paymentType: String, event: String, error: String): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Checkout"
        captainsLog.attributes["Section"] = paymentType
        captainsLog.attributes["pay_event"] = event
        captainsLog.attributes["pay_error"] = error
        return captainsLog
    }

    @JvmStatic
    fun createOrderKongError(
        message: String,
        error: Throwable,
        responseCreateOrderNetErrorKong: ResponseCreateOrderNetErrorKong,
    ): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Checkout"
        // "Url" holds a fixed label for the failing call, not a real address. The other two such
        // labels are "GetCheckoutDetails" and "UpdateCheckoutDetails".
        captainsLog.attributes["Url"] = "CreateOrderKong"
        captainsLog.attributes["Message"] = message + " " + error.message
        captainsLog.attributes["RequestId"] = responseCreateOrderNetErrorKong.requestId
        captainsLog.attributes["TimeStamp"] = responseCreateOrderNetErrorKong.timestamp
        captainsLog.attributes["StatusCode"] = responseCreateOrderNetErrorKong.statusCode
        captainsLog.attributes["ResponseCode"] = responseCreateOrderNetErrorKong.errorCode
        captainsLog.attributes["ComponentVersion"] = responseCreateOrderNetErrorKong.version
        return captainsLog
    }

    @JvmStatic
    fun paymentDataCanceled(paymentTypeName: String): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Checkout"
        captainsLog.attributes["Section"] = paymentTypeName
        // A canceled fetch reuses the "PaymentDataFetched" event name, and "pay_error" is what
        // tells it apart from the Ok and Error outcomes.
        captainsLog.attributes["pay_event"] = "PaymentDataFetched"
        captainsLog.attributes["pay_error"] = "Canceled"
        return captainsLog
    }

    @JvmStatic
    fun geocodingError(geocodingError: SearchItemsMediator): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Checkout"
        // This relies on the string form of the SearchItemsMediator, so what ends up in the
        // message depends on how that type renders itself.
        captainsLog.attributes["Message"] = "Geocoding error: $geocodingError"
        return captainsLog
    }

    @JvmStatic
    fun checkoutDetailsError(
        error: Throwable,
        paymentOptionsRequest: PaymentCapabilitiesRequest,
    ): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Checkout"
        captainsLog.attributes["Url"] = "GetCheckoutDetails"
        // Unlike generalError, no prefix is added here, so a throwable without a message stores a
        // null value under "Message".
        captainsLog.attributes["Message"] = error.message
        captainsLog.attributes["StackTrace"] = Log.getStackTraceString(error)
        captainsLog.attributes["BasketId"] = paymentOptionsRequest.basketId
        captainsLog.attributes["RestaurantId"] = paymentOptionsRequest.partnerId
        captainsLog.attributes["CustomerId"] = paymentOptionsRequest.customerId
        captainsLog.attributes["ServiceType"] = paymentOptionsRequest.serviceType
        return captainsLog
    }

    @JvmStatic
    fun missingPayerId(paymentTypeName: String, paymentIdentifier: String): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Payments"
        captainsLog.attributes["Section"] = paymentTypeName
        captainsLog.attributes["Message"] = "Missing payerId"
        captainsLog.attributes["PaymentIdentifier"] = paymentIdentifier
        return captainsLog
    }

    @JvmStatic
    fun voucherApplied(paymentType: String): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Checkout"
        captainsLog.attributes["Section"] = paymentType
        captainsLog.attributes["pay_event"] = "VoucherApplied"
        return captainsLog
    }

    @JvmStatic
    fun voucherDenied(paymentType: String, reason: String): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Checkout"
        captainsLog.attributes["Section"] = paymentType
        captainsLog.attributes["pay_event"] = "VoucherDenied"
        // The reason is stored under "errors" rather than "pay_error", which the other
        // payment-error builders use.
        captainsLog.attributes["errors"] = reason
        return captainsLog
    }

    @JvmStatic
    fun paymentAvailability(paymentTypeName: String, isAvailable: Boolean): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Checkout"
        captainsLog.attributes["Section"] = paymentTypeName
        // The flag is stored as the text "true" or "false".
        captainsLog.attributes["pay_isAvailable"] = isAvailable.toString()
        return captainsLog
    }

    @JvmStatic
    fun paymentDataFetchError(paymentTypeName: String, statusMessage: String?, statusCode: String): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Checkout"
        captainsLog.attributes["Section"] = paymentTypeName
        captainsLog.attributes["pay_event"] = "PaymentDataFetched"
        captainsLog.attributes["pay_DataFetched"] = "Error"
        // statusMessage may be null, and then it is stored as null rather than as the text "null".
        captainsLog.attributes["pay_error"] = statusMessage
        captainsLog.attributes["pay_errorCode"] = statusCode
        return captainsLog
    }

    @JvmStatic
    fun paymentDataFetchOk(paymentTypeName: String): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Checkout"
        captainsLog.attributes["Section"] = paymentTypeName
        captainsLog.attributes["pay_event"] = "PaymentDataFetched"
        captainsLog.attributes["pay_DataFetched"] = "Ok"
        return captainsLog
    }

    @JvmStatic
    fun paymentEvent(paymentType: String, event: String): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Checkout"
        captainsLog.attributes["Section"] = paymentType
        captainsLog.attributes["pay_event"] = event
        return captainsLog
    }

    @JvmStatic
    fun generalError(message: String, error: Throwable): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Checkout"
        captainsLog.attributes["Message"] = message + " " + error.message
        captainsLog.attributes["StackTrace"] = Log.getStackTraceString(error)
        return captainsLog
    }

    @JvmStatic
    fun updateCheckoutDetailsError(
        error: Throwable,
        basketId: String,
        checkoutUpdateRequest: CheckoutUpdateRequest,
    ): LogAttributes {
        val captainsLog = LogAttributes()
        captainsLog.attributes["Module"] = "Checkout"
        captainsLog.attributes["Url"] = "UpdateCheckoutDetails"
        captainsLog.attributes["Message"] = error.message
        captainsLog.attributes["StackTrace"] = Log.getStackTraceString(error)
        captainsLog.attributes["BasketId"] = basketId
        // A request with no scheduled fulfilment stores a null "FulfilmentTime", and
        // "FulfilmentAsap" still records the asap value.
        captainsLog.attributes["FulfilmentTime"] = checkoutUpdateRequest.fulfilment.time.scheduled?.from
        captainsLog.attributes["FulfilmentAsap"] = checkoutUpdateRequest.fulfilment.time.asap
        // A missing location or geolocation makes both coordinates null, so the two are always
        // present together or absent together.
        captainsLog.attributes["LocationLatitude"] = checkoutUpdateRequest.fulfilment.location?.geolocation?.latitude
        captainsLog.attributes["LocationLongitude"] = checkoutUpdateRequest.fulfilment.location?.geolocation?.longitude
        return captainsLog
    }

    /**
     * Changes the passed map in place and returns that same instance. Running it again overwrites
     * the earlier "CheckoutVersion".
     */
    @JvmStatic
    fun withCheckoutVersion(
        captainsLog: LogAttributes,
        checkoutVersion: String,
    ): LogAttributes {
        // This is the one attribute that every event sent through CheckoutLogger.log carries.
        captainsLog.attributes["CheckoutVersion"] = checkoutVersion
        return captainsLog
    }
}
